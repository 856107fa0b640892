/*
 * Shows a bubble level driven by the accelerometer: each sensor event writes the X and Y readings,
 * scaled by 9, as whole-number degree labels and moves three bubble images away from the centres
 * of their layouts in proportion to tilt. onCreate inflates the binding, uses the purchase state
 * to decide whether the premium card shows, registers for the accelerometer, then applies the
 * saved status-bar colour and loads a banner. The listener is removed in onPause and registered
 * again in onResume, so readings reach the screen only while it is in the foreground. Back presses
 * log an analytics event and hand off to the shared interstitial back handler.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.binding.LevelScreenGpsBinding
import app.di.PurchaseStatus
import app.settings.AppConfig as AppConstantsGps
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import dialog.PurchaseDialog
import java.text.DecimalFormat

class LevelScreenGpsActivity : ParentGpsActivity(), SensorEventListener {
    lateinit var sensorManager: SensorManager
    /**
     * Latest accelerometer readings in m/s², overwritten on every accelerometer event.
     */
    var currentValueY = 0f
    var currentValueX = 0f
    /**
     * Centre offsets for the three bubbles, recomputed from current view sizes on every event and
     * assigned just before each use.
     */
    private var xPos: Float? = null
    private var yPos: Float? = null
    private var xPosTop: Float? = null
    private var yPosTop: Float? = null
    private var xPosLeft: Float? = null
    private var yPosLeft: Float? = null
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var binding: LevelScreenGpsBinding
    private lateinit var premium: PurchaseDialog
    /**
     * The "#" pattern drops all fraction digits and rounds half-even, so 44.1 becomes "44" and
     * 44.5 becomes "44".
     */
    var degreeFormat: DecimalFormat = DecimalFormat("#")
    var purchaseHelper1: PurchaseStatus? = null

    private fun clickListener() {
        binding.toolbar.backLink.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.titleToolbar.text = "Level"
    }

    private fun initBannerAd() {
        val bannerContainer = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(bannerContainer, binding.bannerID, this)
    }

    private fun setThemeColor() {
        // With no saved "appColor" the default colour is used; the result goes into the shared
        // AppConfig field that other screens also read, and parseColor throws if the stored string
        // is not a valid colour.
        val savedColor = mPreferenceManagerClassGps.getString("appColor", null)
        Log.d(
            "AppConstantsGps",
            "onColorClick:  background     $savedColor      "
        )
        if (savedColor == null) {
            AppConstantsGps.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConstantsGps.APP_SELECTED_COLOR = savedColor
        }
        val window = window
        // The status bar colour only takes effect when the window draws system bar backgrounds and
        // is not translucent, hence these two flags first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConstantsGps.APP_SELECTED_COLOR)
        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity     " + AppConstantsGps.APP_SELECTED_COLOR + "      "
        )
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks(
            "LevelScreenGpsActivityOnBackPressed",
            this@LevelScreenGpsActivity
        )
        ShowGpsAds.simpleBackPressedGps(
            this@LevelScreenGpsActivity,
            AdMobManager.admobInterstitialAd
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelScreenGpsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        purchaseHelper1 = PurchaseStatus(this)
        ShowGpsAds.logAnalyticsForClicks("LevelScreenGpsActivityStart", this)
        // The premium card shows only when premium is offered and shouldShowAds is true; INVISIBLE
        // keeps its space in the toolbar.
        if (AppConstantsGps.isPremiumShow()) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.toolbar.cardPremiumNav.visibility = View.VISIBLE
            } else {
                binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
            }
        } else {
            binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
        }
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
        clickListener()
        setThemeColor()
        initBannerAd()
        premium = PurchaseDialog(this)
        binding.toolbar.cardPremiumNav.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Null events and any sensor other than the accelerometer are ignored.
        if (event != null && event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val values = event.values
            currentValueX = values[0]
            currentValueY = values[1]
            // Example: an X reading of 4.9 gives 44.1, shown as "44° ".
            binding.xValueLevel.text = degreeFormat.format(currentValueX * 9).toString() + "° "
            binding.yValueLevel.text = degreeFormat.format(currentValueY * 9).toString() + "° "

            // Centre each bubble in its layout, then offset it by the tilt
            xPos = (binding.middleLayout.width / 2 - binding.bubbleImage.width / 2).toFloat()
            yPos = (binding.middleLayout.height / 2 - binding.bubbleImage.height / 2).toFloat()
            // Sizes are divided as integers before conversion, so a 400 px layout with a 100 px
            // bubble gives 150; X of 2 then puts the bubble at 190, and Y is subtracted so a
            // positive reading moves it up.
            binding.bubbleImage.x = xPos!! + currentValueX * 20
            binding.bubbleImage.y = yPos!! - currentValueY * 20

            // The top and left bubbles use the same formula with a factor of 5, a quarter of the
            // main bubble's travel.
            xPosTop = (binding.TopLayout.width / 2 - binding.bubbleTop.width / 2).toFloat()
            yPosTop = (binding.TopLayout.height / 2 - binding.bubbleTop.height / 2).toFloat()
            binding.bubbleTop.x = xPosTop!! + currentValueX * 5
            binding.bubbleTop.y = yPosTop!! - currentValueY * 5

            xPosLeft = (binding.LeftLayout.width / 2 - binding.bubbleLeft.width / 2).toFloat()
            yPosLeft = (binding.LeftLayout.height / 2 - binding.bubbleLeft.height / 2).toFloat()
            binding.bubbleLeft.x = xPosLeft!! + currentValueX * 5
            binding.bubbleLeft.y = yPosLeft!! - currentValueY * 5
        }
    }

    /**
     * Accuracy changes are not used.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor updates while the screen is not visible.
        sensorManager.unregisterListener(this)
    }

    /**
     * Registers at the normal rate, slower than the game rate requested in onCreate.
     */
    override fun onResume() {
        super.onResume()
        // Register this class as a listener for the accelerometer sensor
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }
}
