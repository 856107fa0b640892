/*
 * Builds the home screen: a set of feature cards and a ten-item bottom grid, each of which opens
 * another activity. Card taps store their target in nextIntent and hand off to moveToNext, which
 * opens the first one directly and routes later ones through the interstitial ad helper. Grid taps
 * start their activity at once through noAdIntent. Most handlers share one semaphore, so a second
 * tap within a second of the first is dropped. onCreate sets up ads, permissions, listeners and
 * theme color in a fixed order, and onResume clears the stored intents, reapplies the theme and
 * may show a blocking update dialog.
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
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.area.AreaCalculatorGpsActivity
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.ShowGpsAds.directAdsGpsAdmobActivity
import com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks
import com.dalronor.satellitemap.adsPack.AdMobManager.admobInterstitialAd
import com.dalronor.satellitemap.adsPack.AdMobManager.loadGpsBannerAdMob
import com.dalronor.satellitemap.adsPack.AdMobManager.preLoadGpsMap
import com.dalronor.satellitemap.utilsPack.LocationStreetViewHelper
import app.binding.MainActivityBinding
import app.adapter.BottomItemAdapter
import app.adapter.TopMainAdapter
import app.adapter.GridAdapter
import app.di.PurchaseStatus
import app.model.GridMainModel
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import dialog.ExitDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Semaphore
import callbacks.AdExitCallback
import app.callback.MainItemClickCallback

class MainActivity : ParentGpsActivity() {

    /**
     * Set in onCreate before any view is touched; every listener and lifecycle method below reads
     * views through it.
     */
    private lateinit var binding: MainActivityBinding
    /**
     * Created in onCreate and read once there to decide whether the premium icon is visible.
     */
    var purchaseHelper1: PurchaseStatus? = null
    private var mAdapterTop: TopMainAdapter? = null
    private var mAdapter: GridAdapter? = null
    private lateinit var consentInformation: ConsentInformation
    /**
     * Private preferences named after the package; in this class they are read only for the access
     * token.
     */
    private var appPreferences: SharedPreferences? = null
    /**
     * lateinit, assigned in onCreate before the listeners are built and before setThemeColor runs,
     * both of which read it.
     */
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var mAdapterBottom: BottomItemAdapter
    /**
     * Target of the ad-gated path: a card sets it, moveToNext consumes it, and onResume clears it
     * back to null.
     */
    private var nextIntent: Intent? = null
    /**
     * Target of the bottom grid; these screens are started directly with no ad step.
     */
    private var noAdIntent: Intent? = null
    /**
     * Only read by the earth map card, which passes them as extras; no code in this class assigns
     * new values to them.
     */
    private var latitude: Double = 41.0376990
    private var longitude: Double = 28.9457313
    /**
     * Position of the last tapped bottom grid item, written by the adapter callback.
     */
    private var position = 0
    /**
     * Written by locationPermissionCheck1 with the result of the street view location helper.
     */
    private var flag = true
    /**
     * Only cleared in onResume within this class.
     */
    private var liveEarthIntent: Intent? = null
    /**
     * Holds the update dialog so onResume does not stack a second copy and onDestroy can dismiss
     * it.
     */
    private var updateDialog: AlertDialog? = null

    // Blocks repeated launches until the delayed release a second after a click
    private val activitySemaphore = Semaphore(1, true)

    companion object {
        private const val TAG = "MainActivity"

        // Update button of the update dialog; also called by the shared click listener
        @JvmStatic
        fun onUpdateClick(activity: MainActivity, alertDialog: AlertDialog, view: View) {
            try {
                // ACTION_VIEW on the configured update link; when no installed app can handle it,
                // the ActivityNotFoundException is caught and ignored.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateUrl))
                Log.d(TAG, "showUpdateDialog: $intent")
                activity.startActivity(intent)
            } catch (ae: ActivityNotFoundException) {
            }
            // Runs whether or not the launch succeeded, so the dialog is shown again after every
            // button tap.
            alertDialog.show()
        }
    }

    override fun attachBaseContext(base: Context) {
        // Keep the layout independent of the system font scale
        val configuration = Configuration(base.resources.configuration)
        configuration.fontScale = 1.0f
        // The new context carries the copied configuration with fontScale forced to 1.0, and
        // handing it to super makes this activity's resources use it; with a system font scale of
        // 1.3, text is still measured at 1.0.
        val newContext = base.createConfigurationContext(configuration)
        super.attachBaseContext(newContext)
    }

    private fun centerItemClicks() {
        binding.mainToolbarLt.mainDrawer.setOnClickListener {
            startActivity(Intent(this, NewDrawerActivity::class.java))
        }

        // This card takes no semaphore permit, so each tap runs moveToNext.
        binding.satelliteMapCard.setOnClickListener {
            logAnalyticsForClicks("Main_To_SatelliteTrackerActivity", this)
            binding.tvLd.setText("Loading Satellite Map, Please Wait")
            nextIntent = Intent(this, SatelliteTrackerActivity::class.java)
            locationPermissionCheck()
        }

        binding.mainToolbarLt.imgPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        binding.navigationCard.setOnClickListener {
            // The permit is taken here and given back by the runnable posted below 1000 ms later,
            // whatever moveToNext did with the intent.
            if (activitySemaphore.tryAcquire()) {
                logAnalyticsForClicks("Main_To_PlanToNavigateActivity", this)
                binding.tvLd.setText("Loading Gps Navigation, Please Wait")
                nextIntent = Intent(this, PlanToNavigateActivity::class.java)
                    .putExtra("PlanToNavigateName", "Navigation")

                // Both extras ride on nextIntent, so they are read by PlanToNavigateActivity
                // whether it opens directly or after the ad.
                nextIntent!!.putExtra("isDirectNavigation", true)
                locationPermissionCheck()
                // Posted to the main looper, so the release happens on the UI thread one second
                // after the tap.
                Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
            }
        }

        binding.streetViewCard.setOnClickListener {
            if (activitySemaphore.tryAcquire()) {
                logAnalyticsForClicks("Main_To_StreetViewOldActivity", this)
                binding.tvLd.setText("Loading Street Views, Please Wait")
                // The first street view tap stores mainClick as true; later taps find it set and
                // only log. In this class the value is only written here.
                val mainClicked = mPreferenceManagerClassGps.getBoolean("mainClick", false)
                if (mainClicked) {
                    Log.d(TAG, "centerItemClicks: true")
                } else {
                    Log.d(TAG, "centerItemClicks: false")
                    mPreferenceManagerClassGps.putBoolean("mainClick", true)
                }
                nextIntent = Intent(this, StreetViewOldActivity::class.java)
                locationPermissionCheck()
                Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
            }
        }

        binding.earthMapCard.setOnClickListener {
            if (activitySemaphore.tryAcquire()) {
                logAnalyticsForClicks("Main_To_LiveEarthGPSActivity", this)
                binding.tvLd.setText("Loading Earth Map, Please Wait")
                // Passes the fixed default coordinates held in the latitude and longitude fields.
                nextIntent = Intent(this, LiveEarthGPSActivity::class.java)
                    .putExtra("latitudeLocation", latitude)
                nextIntent!!.putExtra("longitudeLocation", longitude)
                locationPermissionCheck()
                Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
            }
        }

        binding.customMarkerCard.setOnClickListener {
            if (activitySemaphore.tryAcquire()) {
                logAnalyticsForClicks("Main_To_CameraActivity", this)
                binding.tvLd.setText("Loading Gps Camera, Please Wait")
                val intent = Intent(this, CameraActivity::class.java)
                // This follows the same first-launch rule as moveToNext, but with a local intent,
                // so nextIntent is left as it was.
                if (!AppConfig.firstInter) {
                    // The interstitial helper also receives binding.adView, the same view onResume
                    // hides on every return.
                    directAdsGpsAdmobActivity(this, admobInterstitialAd, intent, binding.adView)
                } else {
                    AppConfig.firstInter = false
                    startActivity(intent)
                }
                Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
            }
        }

        binding.eBookCard.setOnClickListener {
            if (activitySemaphore.tryAcquire()) {
                logAnalyticsForClicks("Main_To_TrafficLightsActivity", this)
                binding.tvLd.setText("Loading Traffic Map, Please Wait")
                // Same first-launch rule and local intent as the custom marker card above.
                val intent = Intent(this, TrafficLightsActivity::class.java)
                if (!AppConfig.firstInter) {
                    directAdsGpsAdmobActivity(this, admobInterstitialAd, intent, binding.adView)
                } else {
                    AppConfig.firstInter = false
                    startActivity(intent)
                }
                Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
            }
        }

        binding.myLocationCard.setOnClickListener {
            if (activitySemaphore.tryAcquire()) {
                logAnalyticsForClicks("Main_To_MyLocationGpsActivity", this)
                binding.tvLd.setText("Loading My Location, Please Wait")
                nextIntent = Intent(this, MyLocationGpsActivity::class.java)
                locationPermissionCheck()
                Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Logged before the dialog appears, so it counts back presses, not confirmed exits.
        logAnalyticsForClicks("MainActivityOnBackPressed", this)
        // Only the dialog's exit callback closes the app: it resets
        // SplashScreenGpsActivity.isPremiumOpen and finishAffinity finishes this activity and
        // those below it in the task.
        ExitDialog(this, object : AdExitCallback {
            override fun onExitClick() {
                SplashScreenGpsActivity.isPremiumOpen = false
                logAnalyticsForClicks("ExitDialogueBoxExit", this@MainActivity)
                finishAffinity()
            }
        }).show()

    }

    /**
     * Checks the runtime permissions on each onCreate and, if any one is missing, asks for the
     * whole set under request code 1, the code onRequestPermissionsResult handles. For example, on
     * API 33 with location granted but camera denied, all four names are sent and the system
     * prompts only for those not yet granted.
     */
    private fun getPermissionsNavigationFromUser() {

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // get the three-permission branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ((ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED)

            ) {
                // Any exception from the request is swallowed, in which case no prompt appears and
                // no result callback follows.
                try {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.POST_NOTIFICATIONS,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA
                        ),
                        1
                    )
                } catch (_: Exception) {
                }
            }
        } else if (
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) ||
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) ||
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED)

        ) {
            try {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA
                    ),
                    1
                )
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Loads an AdMob banner into the included container, with binding.bannerID passed to the
     * loader; onCreate calls this right after the binding is inflated.
     */
    private fun initBannerAd() {
        val container = binding.bannerAd.adContainer
        loadGpsBannerAdMob(container, binding.bannerID, this)
    }

    /**
     * This does no permission check itself. It only forwards to moveToNext, so nextIntent must
     * already hold the target before it is called.
     */
    private fun locationPermissionCheck() {
        moveToNext()
    }

    /**
     * Builds the ten grid entries and attaches them to a five-column grid, giving two rows of
     * five.
     */
    private fun mainBottomItemClicks() {
        val gridItems = ArrayList<GridMainModel>()
        // The numbers 0 to 9 given here line up with the branches of onClickItem; a new entry
        // needs a matching branch there, or its tap does nothing.
        gridItems.add(GridMainModel(R.drawable.weather, "Weather", 0, true))
        gridItems.add(GridMainModel(R.drawable.compass, "Compass", 1, true))
        gridItems.add(GridMainModel(R.drawable.map_themes, "Map\nThemes", 2, true))
        gridItems.add(GridMainModel(R.drawable.icon_area_calculator, "Area\nCalculator", 3, true))
        gridItems.add(GridMainModel(R.drawable.iso_icon, "STD & ISO\nCode", 4, false))
        gridItems.add(GridMainModel(R.drawable.recipe_book, "Food\nRecipe", 5, false))
        gridItems.add(GridMainModel(R.drawable.fm_radio, "Fm Radio\n ", 6, false))
        gridItems.add(GridMainModel(R.drawable.ev_charging, "EV\nSpots", 7, true))
        gridItems.add(GridMainModel(R.drawable.books, "E-Books", 8, true))
        gridItems.add(GridMainModel(R.drawable.leveler, "Leveler\n", 9, true))

        mAdapterBottom = BottomItemAdapter(gridItems, this, object : MainItemClickCallback {
            override fun onTouchItem(model: GridMainModel) {
                // Both branches below pass the item's pos to onClickItem, so the flag on the model
                // does not change which screen opens.
                position = model.pos
                if (model.flag) {
                    onClickItem(position)
                } else {
                    onClickItem(model.pos)
                }
            }
        })

        binding.mainRecycler.apply {
            // Declares that item changes never resize the RecyclerView, letting it skip a layout
            // pass.
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@MainActivity, 5)
            adapter = mAdapterBottom
        }

    }

    /**
     * When AppConfig.firstInter is true, the screen opens directly and the flag is cleared. Every
     * later launch goes through directAdsGpsAdmobActivity with the interstitial. If nextIntent is
     * null nothing opens, which is the state onResume leaves until a card sets a new target.
     */
    private fun moveToNext() {
        if (!AppConfig.firstInter) {
            // With nextIntent null, let skips the call and no ad is shown.
            nextIntent?.let {
                directAdsGpsAdmobActivity(this, admobInterstitialAd, it, binding.adView)
            }
        } else {
            AppConfig.firstInter = false
            // The flag is cleared before the launch, so only the first card tap while
            // AppConfig.firstInter is true skips the ad, across this path and the two cards with
            // local intents.
            nextIntent?.let { startActivity(it) }
        }
    }

    /**
     * Maps a grid position to its screen and starts it directly through noAdIntent. Each branch
     * uses the same semaphore as the cards, so a card tap and a grid tap less than a second apart
     * block each other; a position outside 0 to 9 matches no branch and nothing happens.
     */
    private fun onClickItem(position: Int) {

        when (position) {
            0 -> {
                if (activitySemaphore.tryAcquire()) {
                    logAnalyticsForClicks("Main_To_WeatherViewGpsActivity", this)
                    binding.tvLd.setText("Loading Weather, Please Wait")
                    noAdIntent = Intent(this, WeatherViewGpsActivity::class.java)
                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
                }
            }

            1 -> {
                if (activitySemaphore.tryAcquire()) {
                    logAnalyticsForClicks("Main_To_CompassGpsActivity", this)
                    binding.tvLd.setText("Loading Gps Compass, Please Wait")
                    noAdIntent = Intent(this, CompassGpsActivity::class.java)
                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
                }
            }

            2 -> {
                if (activitySemaphore.tryAcquire()) {
                    logAnalyticsForClicks("Main_To_MarkersAndThemesSelectionActivity", this)
                    binding.tvLd.setText("Loading Map Themes, Please Wait")
                    noAdIntent = Intent(this, MarkersAndThemesSelectionActivity::class.java)
                        .putExtra("PlanToNavigateName", "Route finder")

                    // Same extras keys as the navigation card, with isDirectNavigation set to
                    // false for this screen.
                    noAdIntent!!.putExtra("isDirectNavigation", false)
                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed(
                        { activitySemaphore.release() },
                        1000
                    )
                }
            }

            3 -> {
                if (activitySemaphore.tryAcquire()) {
                    logAnalyticsForClicks("Main_To_AreaCalculatorGpsActivity", this)
                    binding.tvLd.setText("Loading Area Calculator, Please Wait")
                    noAdIntent = Intent(this, AreaCalculatorGpsActivity::class.java)
                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
                }
            }

            4 -> {
                if (activitySemaphore.tryAcquire()) {
                    logAnalyticsForClicks("Main_To_AllCountryNameGpsActivity", this)
                    binding.tvLd.setText("Loading Iso Code, Please Wait")
                    noAdIntent = Intent(this, AllCountryNameGpsActivity::class.java)
                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
                }
            }

            5 -> {
                if (activitySemaphore.tryAcquire()) {
                    logAnalyticsForClicks("Main_To_RecipeMainActivity", this)
                    binding.tvLd.setText("Loading Food Recipe, Please Wait")
                    noAdIntent =
                        Intent(this, com.dalronor.satellitemap.recipe.RecipeMainActivity::class.java)
                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
                }
            }

            6 -> {
                if (activitySemaphore.tryAcquire()) {
                    binding.tvLd.setText("Loading FM Radio, Please Wait")
                    logAnalyticsForClicks("Main_To_AllCountryListFmGpsActivity", this)
                    noAdIntent = Intent(this, AllCountryListFmGpsActivity::class.java)

                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
                }
            }

            7 -> {
                if (activitySemaphore.tryAcquire()) {
                    binding.tvLd.setText("Loading EV-Spots, Please Wait")
                    logAnalyticsForClicks("Main_To_ChargingSpotElectricGpsActivity", this)
                    noAdIntent = Intent(this, ChargingSpotElectricGpsActivity::class.java)

                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
                }
            }

            8 -> {
                if (activitySemaphore.tryAcquire()) {
                    binding.tvLd.setText("Loading E-Books, Please Wait")
                    logAnalyticsForClicks("Main_To_BookListGpsActivity", this)
                    noAdIntent = Intent(this, BookListGpsActivity::class.java)
                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
                }
            }
            9 -> {
                if (activitySemaphore.tryAcquire()) {
                    binding.tvLd.setText("Loading Leveler, Please Wait")
                    logAnalyticsForClicks("Main_To_LevelScreenGpsActivity", this)
                    noAdIntent = Intent(this, LevelScreenGpsActivity::class.java)
                    startActivity(noAdIntent)
                    Handler(Looper.getMainLooper()).postDelayed({ activitySemaphore.release() }, 1000)
                }
            }

        }
    }

    /**
     * Reads the saved color string, falls back to "#9AE2A3" when none is stored, and publishes it
     * in AppConfig.APP_SELECTED_COLOR before painting the status bar. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, so the stored value must be a form
     * such as "#RRGGBB".
     */
    private fun setThemeColor() {
        val color = mPreferenceManagerClassGps.getString("appColor", null)
        Log.d("AppConstantsGps", "onColorClick:  background     $color      ")
        AppConfig.APP_SELECTED_COLOR = if (color == null) {
            "#9AE2A3"
        } else {
            color
        }
        val window = this.window
        // statusBarColor only takes effect when the window draws its system bar backgrounds and
        // the translucent status flag is cleared, so both flag changes must come before the color
        // is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        Log.d("AppConstantsGps", "onColorClick:  ThemesActivity ${AppConfig.APP_SELECTED_COLOR}" )
    }

    private fun showUpdateDialog() {
        // onResume can call this on every return; while the previous dialog is still showing, no
        // second one is built.
        if (updateDialog?.isShowing == true) return
        // Inflated without a parent, since the dialog supplies its own window.
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_update, null)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogLayout)
        // Not cancelable, so back presses and outside touches do not close it; the only paths out
        // are its button and onDestroy.
        builder.setCancelable(false)
        val alertDialog = builder.create()
        updateDialog = alertDialog

        val btnUpdate: MaterialButton = dialogLayout.findViewById(R.id.btnUpdate)

        val imageView: ImageView = dialogLayout.findViewById(R.id.dialog_image)
        // Glide loads AppConfig.updateAppIcon into the image view asynchronously, so the dialog
        // may appear before the icon does.
        Glide.with(this).load(AppConfig.updateAppIcon).into(imageView)

        val textView: TextView = dialogLayout.findViewById(R.id.dialog_text)
        textView.text = AppConfig.updateText

        // Routed through the companion function, which opens the update link and shows this same
        // dialog again.
        btnUpdate.setOnClickListener { onUpdateClick(this, alertDialog, it) }
        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initBannerAd and every view access that follows.
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logAnalyticsForClicks("MainActivityStart", this)

        appPreferences =
            this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
        // The stored token replaces AppConfig.accessToken only when the key exists; otherwise the
        // current value is read back unchanged.
        AppConfig.accessToken = appPreferences!!.getString("MAPBOX_KEY_USING_NEW", AppConfig.accessToken)!!
        purchaseHelper1 = PurchaseStatus(this)

        initBannerAd()
        // AppConfig.requestInterstitial is set to 1 before preloading, so while it stays at 1
        // later onCreate calls skip the preload.
        if(AppConfig.requestInterstitial == 0){
            AppConfig.requestInterstitial =1
            preLoadGpsMap(this)
        }

        getPermissionsNavigationFromUser()

        // The premium icon is visible only when AppConfig.isPremiumShow is true and the purchase
        // status still reports that ads should show; INVISIBLE keeps the icon's space in the
        // toolbar.
        if (AppConfig.isPremiumShow) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.mainToolbarLt.imgPremium.visibility = View.VISIBLE
            } else {
                binding.mainToolbarLt.imgPremium.visibility = View.INVISIBLE
            }
        } else {
            binding.mainToolbarLt.imgPremium.visibility = View.INVISIBLE
        }
        // Obtained and stored; this class does not read it again.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // Must stay ahead of mainBottomItemClicks, centerItemClicks and setThemeColor;
        // setThemeColor reads this lateinit field at once and would throw
        // UninitializedPropertyAccessException if moved above it.
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        logAnalyticsForClicks("mainOncreate", this)
        val zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom)
        binding.imageViewnew.startAnimation(zoomAnimation)
        mainBottomItemClicks()
        centerItemClicks()
        setThemeColor()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d(TAG, "onCreateView: =====isPermissionDone=")
        // Only request code 1, the one used by getPermissionsNavigationFromUser, is handled; any
        // other code is ignored.
        when (requestCode) {
            1 -> {
                // The results array is empty when the request is interrupted, and then nothing is
                // logged.
                if (grantResults.isNotEmpty()) {
                    // all requires every requested permission to be granted: with three granted
                    // and camera denied this is false and no event is sent, even though the event
                    // name mentions only notifications.
                    val isPermissionDone = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                    if (isPermissionDone) {
                        logAnalyticsForClicks("userGavePostNotificationPermission", this)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The fixed number is compared with AppConfig.versionCode: if that value is 63 or 64 the
        // dialog shows, and if it is 62 it does not.
        val versionCode = 63
        Log.d(TAG, "onResume: $versionCode")
        if (versionCode <= AppConfig.versionCode) {
            Log.d(TAG, "if: $versionCode")
            Log.d(TAG, "if: ${AppConfig.versionCode}")
            showUpdateDialog()
        }
        // The ad view is hidden on every return, whatever the ad path left visible.
        binding.adView.visibility = View.GONE
        // Reapplied here, so a color saved while another screen was on top is painted on return.
        setThemeColor()
        // Cleared so nothing left over from an earlier tap can be launched; moveToNext opens
        // nothing until a card sets a new target.
        nextIntent = null
        liveEarthIntent = null
        noAdIntent = null
    }

    override fun onDestroy() {
        // Dismissing here avoids leaking the dialog's window when the activity goes away while it
        // is still showing.
        updateDialog?.dismiss()
        updateDialog = null
        super.onDestroy()
    }

    /**
     * Returns false for every menu item.
     */
    fun onNavigationItemSelected(item: MenuItem): Boolean {
        return false
    }

    fun locationPermissionCheck1() {
        // Runs both street view helper calls on the IO dispatcher, keeping them off the main
        // thread. The scope is made fresh on each call and is not tied to the activity's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            LocationStreetViewHelper.providerStreetViewEnabled(this@MainActivity)
            LocationStreetViewHelper.locationStreetViewProvided(this@MainActivity)
                .let { isPermissionDone ->
                    flag = isPermissionDone
                    if (isPermissionDone) {
                        withContext(Dispatchers.Main) {
                            Log.d(TAG, "onCreateView: =====isPermissionDone==$isPermissionDone")
                        }
                    }

                }
        }
    }

}
