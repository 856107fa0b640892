/*
 * Rotates a compass dial with the device heading and shows the address of the current position.
 * setupCompass creates the CompassSensorGps and registers a listener that switches to the UI
 * thread, animates imageCompassBack and sets the degree label. The lifecycle callbacks then start
 * and stop the sensor, which relies on onCreate having created it first. getYourCurrentLocation
 * waits for a location fix and passes it as a Mapbox Point to AddressFromLatLngGps, along with an
 * AddressLookupCallback that writes into binding; it then stops location updates. Back presses log
 * analytics and defer to ShowGpsAds.
 */
package com.dalronor.satellitemap.activityPack

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps
import com.mapbox.geojson.Point
import app.binding.CompassGpsLayout
import app.listeners.LocationUpdateListener
import app.di.PurchaseStatus
import app.gps.handlers.CompassSensorGps
import app.gps.handlers.SotwFormatterGps
import app.settings.AppConfig
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
import dialog.PurchaseDialog
import java.text.DecimalFormat

/**
 * Compass activity: rotates the compass image with the device azimuth
 * and shows the address of the current location.
 */

class CompassGpsActivity : ParentGpsActivity() {
    /**
     * Public because AddressLookupCallback writes the found address through it.
     */
    lateinit var binding: CompassGpsLayout
    var df2: DecimalFormat = DecimalFormat("#.##")
    private lateinit var premium: PurchaseDialog
    private var stayedForOneMinute: Boolean = false
    private val handler= Handler()
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    /**
     * Created in setupCompass during onCreate. Every lifecycle method after that dereferences it
     * with !!, so setupCompass must stay in onCreate.
     */
    private  var compassGps: CompassSensorGps? = null
    private lateinit var myRepositoryLocationGps: LocationRepositoryGps
    /**
     * Angle in degrees that the dial was last rotated to; the next animation starts from it,
     * beginning at 0.
     */
    private  var currentAzimuth = 0f
    private var sotwFormatterGps: SotwFormatterGps? = null
    var purchaseHelper1: PurchaseStatus? = null

    companion object {
        private const val TAG="CompassGpsActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompassGpsLayout.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize your banner ad here
        initBannerAd()
        // Log analytics
        ShowGpsAds.logAnalyticsForClicks("CompassGpsActivityStart" , this)

        purchaseHelper1 = PurchaseStatus(this@CompassGpsActivity)
        sotwFormatterGps = SotwFormatterGps(this)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)

        setupCompass()
        clickListenerCompass()
        getYourCurrentLocation()
        /**
         *  Apply selected theme  color to the status bar
         */
        setThemeColor()
        premium = PurchaseDialog(this)
    }
    private fun clickListenerCompass(){
        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    // Get your current location data
    private fun getYourCurrentLocation(){
        // If constructing the repository throws, the error is only logged and no address appears.
        // myRepositoryLocationGps then stays uninitialized, which onDestroy checks for.
        try {
            myRepositoryLocationGps=LocationRepositoryGps(this , object : LocationUpdateListener{
                override fun onLocationChanged(location: Location) {
                    // GeoJSON points take longitude first, then latitude.
                    val point=Point.fromLngLat(location.longitude,location.latitude)
                    AddressFromLatLngGps(this@CompassGpsActivity,point,
                        AddressLookupCallback(this@CompassGpsActivity)).execute()
                    // Stops updates after the first fix has started a lookup, instead of looking
                    // up each new fix.
                    myRepositoryLocationGps.stopLocation()
                }

            })
        } catch (e: Exception) {
            Log.d(TAG, "Exception$e")
        }

    }


    ////////////////////-------------Ads implementation---------------//////////////////////////////
    private fun initBannerAd() {
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)
    }
    ////////////////////-------------Ads implementation---------------//////////////////////////////

    override fun onPause() {
        Log.d("Comp", " on Pause compass")

        compassGps!!.stop()
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        // The sensor is started in both onStart and onResume and stopped in onPause, onStop and
        // onDestroy, so it gets repeated start and stop calls in one pass through the lifecycle.
        compassGps!!.start()
    }

    override fun onDestroy() {
        Log.d("Comp", "onDestroy")

        compassGps!!.stop()
        if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
        super.onDestroy()
    }
    override fun onStart() {
        super.onStart()
        Log.d("Comp", "start compass")
        compassGps!!.start()
    }
    override fun onStop() {
        Log.d("Comp", "stop compass")
        compassGps!!.stop()
        super.onStop()
    }

    override fun onBackPressed() {
        /**
         *  Log analytics
         */
        ShowGpsAds.logAnalyticsForClicks("CompassGpsActivityExit",this)
        ShowGpsAds.simpleBackPressedGps(this,AdMobManager.admobInterstitialAd)
    }

    private fun setupCompass() {
        compassGps = CompassSensorGps(this)
        val azimuthListener = getCompassGpsListener()
        compassGps!!.setListener(azimuthListener)
    }

    private fun getCompassGpsListener():CompassSensorGps.AzimuthListener {
       return object :CompassSensorGps.AzimuthListener{
           override fun onNewAzimuth(azimuth: Float) {
               // Moves the view updates to the main thread, whatever thread the sensor callback
               // runs on.
               runOnUiThread {
                   adjustArrow(azimuth)
                   adjustSotwLabel(azimuth)
               }
           }
           /**
            * Raw x and y values are ignored on this screen.
            */
           override fun getXYValues(x: Float, y: Float) {

           }
       }
    }

    private fun adjustSotwLabel(azimuth: Float) {
        binding.degreeTx.text = sotwFormatterGps!!.format(azimuth)
    }

    private fun adjustArrow(azimuth: Float) {
        Log.d("Comp", "will set rotation from " + this.currentAzimuth + " to "
                + azimuth)

        // Angles are negated so the dial turns against the device heading. For example, a turn
        // from 30 to 45 degrees animates the image from -30 to -45 about its centre, at 0.5 of its
        // own width and height.
        val rotation: Animation = RotateAnimation(-currentAzimuth, -azimuth,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f)
        // Saved as soon as the animation is built, so the next reading starts where this one ends.
        currentAzimuth = azimuth

        rotation.duration = 100
        rotation.repeatCount = 0
        // fillAfter keeps the final angle after the 100 ms animation; without it the dial would
        // snap back to 0 between readings.
        rotation.fillAfter = true
        binding.imageCompassBack.startAnimation(rotation)
    }

    private fun setThemeColor(){
        val savedColor = mPreferenceManagerClassGps.getString("appColor",null)
        Log.d("AppConstantsGps","onColorClick:  background     $savedColor      ")
        // Falls back to #9AE2A3 when no colour was saved, and stores the choice in the global
        // AppConfig.APP_SELECTED_COLOR.
        AppConfig.APP_SELECTED_COLOR=savedColor.run {
            if (this==null)
            {
                "#9AE2A3"
            }
            else
            {
                this
            }
        }

        val window=this.window
        // The window must draw system bar backgrounds, with translucent status off, for
        // statusBarColor to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor=Color.parseColor(AppConfig.APP_SELECTED_COLOR)


        Log.d("AppConstantsGps","onColorClick:  ThemesActivity     ${AppConfig.APP_SELECTED_COLOR}      ")
    }
}
