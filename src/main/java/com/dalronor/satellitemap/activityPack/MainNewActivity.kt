/*
 * Runs the app's home screen. It inflates the view binding, copies a stored access token into
 * AppConfig, loads a banner ad, preloads an interstitial once, and asks for location, camera and,
 * on Android 13 and later, notification permissions. Top cards put an Intent in nextIntent and
 * open it through moveToNext, which may show an interstitial first. The six grid items from
 * mainBottomItemClicks start their screens directly through onClickItem. All these launchers share
 * activitySemaphore, whose single permit is returned by a main-thread Handler one second after a
 * tap. onResume clears the pending intents, hides adView, applies the status bar colour and may
 * show the update dialog.
 */
package com.dalronor.satellitemap.activityPack

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.area.AreaCalculatorGpsActivity
import com.dalronor.satellitemap.activityPack.dalronor.DalroNorActivity
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds.directAdsGpsAdmobActivity
import com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks

import app.settings.AppConfig
import app.settings.PreferenceManagerGps

import app.adapter.BottomItemAdapter2

import app.binding.ActivityMainNewBinding

import app.di.PurchaseStatus

import app.model.GridMainModel

import dialog.ExitDialog

import callbacks.AdExitCallback
import app.callback.MainItemClickCallback

import java.util.concurrent.Semaphore

class MainNewActivity : AppCompatActivity() {
    /**
     * Also read by the companion's forwardUpdateDialogClick, which can reach this private field
     * because it sits inside the same class.
     */
    private val TAG = "MainNewActivity"
    /**
     * A private preferences file named after the package; it is read only in onCreate, for the
     * access token.
     */
    private lateinit var appPreferences: SharedPreferences
    private lateinit var binding: ActivityMainNewBinding
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    /**
     * Public and nullable, but it is set in onCreate before the premium check dereferences it with
     * !!, so code that reads it before onCreate sees null.
     */
    public var purchaseHelper1: PurchaseStatus? = null
    /**
     * Destination for the top cards, consumed by moveToNext; onResume sets it back to null, so
     * each tap must build a fresh Intent.
     */
    private var nextIntent: Intent? = null
    private var liveEarthIntent: Intent? = null
    /**
     * Holds the last Intent started by grid items 3 to 5; onResume clears it.
     */
    private var noAdIntent: Intent? = null
    private lateinit var mAdapterBottom: BottomItemAdapter2
    /**
     * Last pos reported by the grid's touch callback.
     */
    private var position = 0
    // Guards against opening several screens from rapid taps
    private val activitySemaphore = Semaphore(1, true)
    /**
     * Kept so showUpdateDialog can skip when a dialog is already visible and onDestroy can dismiss
     * it.
     */
    private var updateDialog: AlertDialog? = null

    /**
     * Default coordinates sent as extras to LiveEarthGPSActivity; nothing in this class changes
     * them, so every launch sends these same values.
     */
    private var latitude = 41.037699
    private var longitude = 28.9457313

    /**
     * Copies the incoming configuration with fontScale forced to 1, so sp-sized text is not
     * enlarged by the system font size setting. Resources looked up through the wrapped context
     * use this override.
     */
    override fun attachBaseContext(base: Context) {
        val overrideConfiguration = Configuration(base.resources.configuration)
        overrideConfiguration.fontScale = 1f // default scale
        val context = base.createConfigurationContext(overrideConfiguration)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The binding must exist before initBannerAd, the premium icon check and the click wiring,
        // since all of them touch its views.
        binding = ActivityMainNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        appPreferences =
            getSharedPreferences(packageName, MODE_PRIVATE)
        // The current AppConfig.accessToken is the fallback when the key is absent. The !! fails
        // only if that fallback is itself null and nothing is stored.
        AppConfig.accessToken = appPreferences.getString("MAPBOX_KEY_USING_NEW", AppConfig.accessToken)!!
        Log.d(TAG, "onCreate:main mapboxkey set")
        purchaseHelper1 = PurchaseStatus(this)
        initBannerAd()
        // requestInterstitial works as a once flag in the shared AppConfig: the first instance
        // sets it to 1 and preloads, and later instances, such as after a rotation, skip the
        // preload.
        if (AppConfig.requestInterstitial == 0) {
            AppConfig.requestInterstitial = 1
            AdMobManager.preLoadGpsMap(this)
        }


        logAnalyticsForClicks("MainNewActivityStart", this)


        getPermissionsNavigationFromUser()

        // The premium icon shows only when isPremiumShow is on and shouldShowAds() is true.
        // INVISIBLE, unlike GONE, keeps the icon's space in the toolbar layout.
        if (AppConfig.isPremiumShow) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.mainToolbarLt.imgPremium.visibility = View.VISIBLE
            } else {
                binding.mainToolbarLt.imgPremium.visibility = View.INVISIBLE

            }
        } else {
            binding.mainToolbarLt.imgPremium.visibility = View.INVISIBLE
        }

        topItemClicks()
        mainBottomItemClicks()
    }



    /**
     * Asks for every permission in one batch if any one is missing, using request code 1, which
     * onRequestPermissionsResult matches. POST_NOTIFICATIONS joins the set only on API 33 and
     * later, where it exists as a runtime permission.
     */
    private fun getPermissionsNavigationFromUser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // A failed request is only logged, so onCreate keeps going and the screen still
                // loads.
                try {

                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.POST_NOTIFICATIONS,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA
                        ), 1
                    )
                } catch (e: Exception) {
                    Log.d(TAG, "getPermissionsNavigationFromUser: " + e.message)
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                try {

                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA
                        ), 1
                    )
                } catch (e: Exception) {
                    Log.d(TAG, "getPermissionsNavigationFromUser: " + e.message)
                }
            }
        }
    }




    /**
     * Hands the banner container and the bannerID view to AdMobManager, which does the loading.
     */
    private fun initBannerAd() {
        val adContainer = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(adContainer, binding.bannerID, this)
    }

    private fun topItemClicks() {
        // The drawer and premium buttons do not use activitySemaphore, so rapid taps on them are
        // not filtered.
        binding.mainToolbarLt.mainDrawer.setOnClickListener {
            startActivity(Intent(this, NewDrawerActivity::class.java))
        }
        binding.mainToolbarLt.imgPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        binding.cvSatelliteTracker.setOnClickListener {
            // tryAcquire returns false at once while the permit is held. For example, with taps at
            // 0 ms and 400 ms only the first runs, and a tap at 1100 ms runs again. The release is
            // posted whether or not the screen opened.
            if (activitySemaphore.tryAcquire()){
                logAnalyticsForClicks("MainNew_To_SatelliteTrackerActivity", this)
                // tvLd shows a loading message while moveToNext decides whether an ad comes first.
                binding.tvLd.text = "Loading Satellite Map, Please Wait"
                nextIntent = Intent(this, SatelliteTrackerActivity::class.java)
                moveToNext()
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
            }

        }
        binding.cvDalroNor.setOnClickListener {
            if (activitySemaphore.tryAcquire()){
                logAnalyticsForClicks("MainNew_To_DalroNorActivity", this)
                binding.tvLd.text = "Loading Gps Navigation, Please Wait"
                nextIntent =
                    Intent(this, DalroNorActivity::class.java).putExtra("PlanToNavigateName",
                        "Navigation"
                    )
                // Both extras go on the same Intent; isDirectNavigation true here, while the
                // themes grid item sends false with a different PlanToNavigateName.
                nextIntent!!.putExtra("isDirectNavigation", true)
                moveToNext()
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
            }


        }

        binding.cvLiveStreetView.setOnClickListener {
            if (activitySemaphore.tryAcquire()){
             logAnalyticsForClicks("MainNew_To_StreetViewActivity", this)
                binding.tvLd.text = "Loading Street Views, Please Wait"
                // The first tap stores mainClick as true, and later taps only log. This class
                // never reads the flag for anything else.
                val mainClicked =
                    mPreferenceManagerClassGps.getBoolean(
                        "mainClick",
                        false
                    )
                if (mainClicked) {
                    Log.d(TAG, "getPermissionsNavigationFromUser:")
                } else {
                    mPreferenceManagerClassGps.putBoolean(
                        "mainClick",
                        true
                    )
                }
                nextIntent = Intent(this, StreetViewActivity::class.java)
                moveToNext()
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
            }

        }

        binding.cvEarthMap.setOnClickListener {
            if (activitySemaphore.tryAcquire()){
            logAnalyticsForClicks("MainNew_To_LiveEarthGPSActivity", this)
                binding.tvLd.text = "Loading Earth Map, Please Wait"
                // Both extras are Doubles taken from the latitude and longitude fields.
                nextIntent =
                    Intent(this, LiveEarthGPSActivity::class.java).putExtra(
                        "latitudeLocation",
                        latitude
                    )
                nextIntent!!.putExtra("longitudeLocation", longitude)

                moveToNext()
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
            }


        }


        binding.cvGpsCamera.setOnClickListener {
            if (activitySemaphore.tryAcquire()){
            logAnalyticsForClicks("MainNew_To_CameraActivity", this)
                binding.tvLd.text = "Loading Gps Camera, Please Wait"
                nextIntent = Intent(this, CameraActivity::class.java)
                moveToNext()
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
            }


        }


    }



    /**
     * The callback passes model.pos to onClickItem, whose cases cover 0 to 5; any other pos opens
     * nothing.
     */
    private fun mainBottomItemClicks() {
        val gridItems = ArrayList<GridMainModel>()

        gridItems.add(
            GridMainModel(
                R.drawable.weather_new,
                "Weather",
                0,
                true
            )
        )
        gridItems.add(
            GridMainModel(
                R.drawable.radio_new_icon,
                "FM Radio",
                1,
                true
            )
        )
        gridItems.add(
            GridMainModel(
                R.drawable.maps_new_theme,
                "App Themes",
                2,
                true
            )
        )
        gridItems.add(
            GridMainModel(
                R.drawable.area_new_icon,
                "Area Calculator",
                3,
                true
            )
        )
        gridItems.add(
            GridMainModel(
                R.drawable.charging_station_icon,
                "EV Spots",
                4,
                false
            )
        )
        gridItems.add(
            GridMainModel(
                R.drawable.tools_new_icon,
                "More tools",
                5,
                false
            )
        )

        mAdapterBottom = BottomItemAdapter2(gridItems, this, object : MainItemClickCallback {
            override fun onTouchItem(model: GridMainModel) {
                // position is set to model.pos just before the branch, so both branches pass the
                // same value and flag does not change which screen opens.
                position = model.pos
                if (model.flag) {
                    onClickItem(position)
                } else {
                    onClickItem(model.pos)
                }
            }
        })
        val mainRecycler = binding.mainRecycler
        // Tells RecyclerView that adapter changes won't resize the list itself, which lets it skip
        // some layout passes.
        mainRecycler.setHasFixedSize(true)
        // Three columns, so the six items form two rows.
        mainRecycler.layoutManager = GridLayoutManager(this, 3)
        mainRecycler.adapter = mAdapterBottom
    }

    /**
     * Unlike the top cards, every case calls startActivity directly without moveToNext, so no
     * interstitial is shown. The cases still share the same semaphore, and the when has no else,
     * so an unknown pos does nothing.
     */
    private fun onClickItem(pos: Int) {
        when (pos) {
            0 -> {
                if (activitySemaphore.tryAcquire()){
                logAnalyticsForClicks("MainNew_To_WeatherViewGpsActivity", this)
                    binding.tvLd.text = "Loading Weather, Please Wait"
                    val mIntent = Intent(this, WeatherViewGpsActivity::class.java)
                    startActivity(mIntent)
                    Handler(Looper.getMainLooper()).postDelayed({
                        activitySemaphore.release()
                    }, 1000)
                }

            }

            1 -> {
                if (activitySemaphore.tryAcquire()){
            logAnalyticsForClicks("MainNew_To_CompassGpsActivity", this)
                binding.tvLd.text = "Loading Gps Compass, Please Wait"
                startActivity(
                    Intent(
                        this@MainNewActivity,
                        AllCountryListFmGpsActivity::class.java
                    )
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
                }

            }

            2 -> {
                if (activitySemaphore.tryAcquire()){
            logAnalyticsForClicks("MainNew_To_MarkersAndThemesSelectionActivity", this)
                binding.tvLd.text = "Loading Map Themes, Please Wait"
                val intent = Intent(this, MarkersAndThemesSelectionActivity::class.java)
                intent.putExtra("PlanToNavigateName", "Route finder")
                intent.putExtra("isDirectNavigation", false)
                    startActivity(intent)
                    Handler(Looper.getMainLooper()).postDelayed({
                        activitySemaphore.release()
                    }, 1000)
                }

            }

            3 -> {
                if (activitySemaphore.tryAcquire()){
            logAnalyticsForClicks("MainNew_To_AreaCalculatorActivity", this)
                binding.tvLd.text = "Loading Area Calculator, Please Wait"

                // Stored in noAdIntent before starting; onResume clears it.
                noAdIntent = Intent(this, AreaCalculatorGpsActivity::class.java)

                startActivity(noAdIntent)

                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
                }
            }


            4 -> {
                if (activitySemaphore.tryAcquire()){
            logAnalyticsForClicks("MainNew_To_AllCountryNameGpsActivity", this)
                binding.tvLd.text = "Loading Iso Code, Please Wait"
                noAdIntent =
                    Intent(this, ChargingSpotElectricGpsActivity::class.java)
                startActivity(noAdIntent)
                Handler(Looper.getMainLooper()).postDelayed({
                    activitySemaphore.release()
                }, 1000)
                }

            }

            5 -> {
                if (activitySemaphore.tryAcquire()){
            logAnalyticsForClicks("MainNew_To_ToolsActivity", this)
            binding.tvLd.text = "Loading Food Recipe, Please Wait"
            noAdIntent =
                Intent(this, ToolsActivity::class.java)
            startActivity(noAdIntent)
            Handler(Looper.getMainLooper()).postDelayed({
                activitySemaphore.release()
            }, 1000)
        }

            }
        }
    }


    /**
     * The first launch in a process (AppConfig.firstInter true) clears the flag and opens the
     * screen directly with no interstitial. Every later launch goes through
     * directAdsGpsAdmobActivity with the preloaded AdMobManager.admobInterstitialAd. Nothing
     * happens if nextIntent is null.
     */
    private fun moveToNext() {
        if (!AppConfig.firstInter) {
            nextIntent?.let {
                // binding.adView is passed along with the intent; onResume sets it back to GONE
                // when this screen returns.
                directAdsGpsAdmobActivity(
                    this,
            AdMobManager.admobInterstitialAd,
                    it,
                    binding.adView
                )

            }
        } else {
            AppConfig.firstInter = false
            if (nextIntent != null) {
                startActivity(nextIntent)
            }
        }

    }

    /**
     * The early return stops a second dialog from stacking when onResume runs again while one is
     * open. The dialog is not cancelable, so back and outside taps leave it up.
     */
    private fun showUpdateDialog() {
        if (updateDialog?.isShowing == true) return
        val dialogLayout: View = layoutInflater.inflate(R.layout.dialog_update, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogLayout)
        builder.setCancelable(false)
        val dialog = builder.create()
        updateDialog = dialog
        val btnUpdate: MaterialButton = dialogLayout.findViewById(R.id.btnUpdate)
        val appIcon = dialogLayout.findViewById<ImageView>(R.id.dialog_image)
        // Glide loads AppConfig.updateAppIcon into the dialog image without blocking the main
        // thread.
        Glide.with(this).load(AppConfig.updateAppIcon)
            .into(appIcon)
        val updateText = dialogLayout.findViewById<TextView>(R.id.dialog_text)
        updateText.text = AppConfig.updateText
        // The click goes through the companion function, which gets this activity and the dialog
        // as arguments.
        btnUpdate.setOnClickListener { forwardUpdateDialogClick(this, dialog, it) }
        dialog.show()
    }

    companion object {
        // Update button of the update dialog; also called by the shared click listener
        @JvmStatic
        fun forwardUpdateDialogClick(activity: MainNewActivity, dialog: AlertDialog, view: View) {
            try {
                // ACTION_VIEW opens AppConfig.updateUrl in whatever app handles it. If no app can,
                // ActivityNotFoundException is swallowed and nothing opens.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateUrl))
                    Log.d(activity.TAG, "showUpdateDialog: $intent")
                    activity.startActivity(intent)

            } catch (e: ActivityNotFoundException) {
            }
            try {
                // dialog.show() runs after the link attempt, so the non-cancelable dialog is
                // displayed again when the user comes back.
                dialog.show()
            } catch (e: ActivityNotFoundException) {
                Log.d(activity.TAG, "ActivityNotFoundException: " + e.message)
            }
        }
    }


    /**
     * Falls back to "#9AE2A3" when no appColor is stored and writes the result into
     * AppConfig.APP_SELECTED_COLOR. Color.parseColor throws IllegalArgumentException for a
     * malformed stored string, and nothing here catches it.
     */
    private fun setThemeColor() {
        val colorPref =
            mPreferenceManagerClassGps.getString(
                "appColor", null
            )

        Log.d("AppConstantsGps", "onColorClick:  background $colorPref      ")
        if (colorPref == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = colorPref
        }
        val window: Window = window
        // statusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, hence these two flag changes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity " + AppConfig.APP_SELECTED_COLOR
        )

    }

    /**
     * super.onBackPressed is not called, so back only opens ExitDialog, and the activity closes
     * only through its exit callback.
     */
    override fun onBackPressed() {
        logAnalyticsForClicks("MainNewActivityOnBackPressed", this)

        var dialog = ExitDialog(this, object : AdExitCallback {
            override fun onExitClick() {
                // Exiting resets SplashScreenGpsActivity.isPremiumOpen, then finishAffinity
                // finishes this activity and the ones below it in the same task.
                SplashScreenGpsActivity.isPremiumOpen = false
                logAnalyticsForClicks("ExitDialogueBoxExit", this@MainNewActivity)
                finishAffinity()
            }
        })
        // If showing the dialog throws, the message is printed and the screen stays open.
        try {
            dialog.show()
        } catch (e: Exception) {
            println(e.message)
        }
    }

    override fun onResume() {
        super.onResume()

        Log.d(TAG, "onResume: 63")
        // The dialog shows when versionCode is 63 or more: 62 skips it, while 63 or 70 show it. It
        // is checked on every resume, and showUpdateDialog returns early if a dialog is already
        // visible.
        if (63 <= AppConfig.versionCode) {
            Log.d(TAG, "if: 63")
            Log.d(TAG, "if: " + AppConfig.versionCode)
            showUpdateDialog()
        }

        // Hides the ad view that moveToNext may have used before this screen was covered.
        binding.adView.visibility = View.GONE
        setThemeColor()

        // Clears the pending intents so a later launch never reuses one built before the user
        // left.
        nextIntent = null
        liveEarthIntent = null
        noAdIntent = null
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        updateDialog?.dismiss()
        updateDialog = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d(TAG, "onCreateView: =====isPermissionDone=")
        // Code 1 is the batch from getPermissionsNavigationFromUser. The event is logged only when
        // every result is granted: for [GRANTED, DENIED, GRANTED] the loop stops at the second
        // entry and nothing is logged. Empty grantResults also logs nothing. On older versions the
        // same event fires even though notifications were not in the request.
        when (requestCode) {
            1 -> {
                var isPermissionDone = true
                if (grantResults.isNotEmpty()) {
                    for (grantResult in grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            isPermissionDone = false
                            break
                        }
                    }
                    if (isPermissionDone) {
                        logAnalyticsForClicks("userGavePostNotificationPermission", this)
                    }
                }
            }
        }
    }



}
