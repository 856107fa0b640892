/*
 * Drives the launch screen: it asks for user consent, then initializes the ad SDKs, loads an
 * app-open ad and runs an 8-second progress timer, and finally opens either the premium screen or
 * the main screen. Alongside this, onCreate starts Firebase on a background coroutine, and a
 * remote config fetch copies values into AppConfig and AdMobManager statics that the navigation
 * code and later screens read. On the very first launch it also picks a map key from a shared
 * counter, saves it in preferences and advances that counter in the Realtime Database. Navigation
 * is reached either through the ad-load callback, which isAdFound lets through only once, or
 * through the timer's onFinish.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.premium.PremiumAfterSplashActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.AppOpenSplashAdManagerGps
import com.dalronor.satellitemap.adsPack.GpsMyApplication
import com.dalronor.satellitemap.adsPack.ShowGpsAds

import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import app.settings.PrivacyPolicyHelper
import app.di.PurchaseHelper
import app.di.PurchaseStatus
import app.binding.SplashScreenGpsLayout

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashScreenGpsActivity : AppCompatActivity() {

    private lateinit var purchaseHelper: PurchaseHelper
    /**
     * Set in onCreate and read with !! when choosing the next screen; its shouldShowAds() result
     * decides whether the premium screen can be shown.
     */
    var purchaseHelper1: PurchaseStatus? = null
    private lateinit var binding: SplashScreenGpsLayout
    /**
     * Candidate map keys, filled by fillList only on first launch; getKey indexes into it, so it
     * must be filled before getKey runs.
     */
    private val listOfKeys: ArrayList<String> = ArrayList()
    /**
     * Preferences file named after the package; it holds the first-launch flag and the chosen map
     * key.
     */
    private var sharedAIGpsNavPreferences: SharedPreferences? = null
    /**
     * Progress timer started by doWork; it is cancelled on pause and on destroy, so its onFinish
     * cannot navigate after either.
     */
    private var timer: CountDownTimer? = null
    private var isFirstTime: Boolean = true
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var consentInformation: ConsentInformation
    /**
     * One-shot guard: moveToNewScreen sets it to false on first entry, so repeated ad callbacks
     * show the ad or navigate only once.
     */
    private var isAdFound: Boolean = true

    companion object {
        var isPremiumOpen: Boolean = false

        val TAG = "ModuleDetect"
    }

    /**
     * Fetches remote config with a 30-second minimum fetch interval and copies the values into
     * AppConfig and AdMobManager statics, but only when the fetch succeeds; on failure those
     * fields keep whatever they already held. Numeric values arrive as strings and go through
     * toInt or toLong, so a value that is not a plain integer throws NumberFormatException inside
     * the listener, and every assignment after it stays unset.
     */
    private fun abTestingAds() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(30)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Registering the listener with this activity runs it on the main thread and removes it
        // when the activity stops, so the values are not applied if the screen stops before the
        // fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                AppConfig.isPremiumShow = remoteConfig.getBoolean("isPremiumShow")
                AppConfig.satelliteBackpress =
                    remoteConfig.getString("Satellite_backpress").toInt()
                AppConfig.streetviewback =
                    remoteConfig.getString("street_view_backpress").toInt()
                AppConfig.liveearthbackpress =
                    remoteConfig.getString("earth_map_backpress").toInt()
                AppConfig.mylocationbackpress =
                    remoteConfig.getString("my_location_backpress").toInt()
                AppConfig.trafficmapbackpress =
                    remoteConfig.getString("traffic_lights_backpress").toInt()
                AppConfig.routebackpress =
                    remoteConfig.getString("route_finder_backpress").toInt()
                AppConfig.gpsnavigationbackpress =
                    remoteConfig.getString("gps_navigation_backpress").toInt()
                AppConfig.gpsCameraBackPress = remoteConfig.getString("gps_cam_backpress").toInt()

                AppConfig.satelliteBackpressB = remoteConfig.getString("b_Satellite_backpress").toInt()
                AppConfig.streetviewbackB = remoteConfig.getString("b_street_view_backpress").toInt()
                AppConfig.liveearthbackpressB =
                    remoteConfig.getString("b_earth_map_backpress").toInt()
                AppConfig.mylocationbackpressB =
                    remoteConfig.getString("b_my_location_backpress").toInt()
                AppConfig.trafficmapbackpressB =
                    remoteConfig.getString("b_traffic_lights_backpress").toInt()
                AppConfig.gpsnavigationbackpressB =
                    remoteConfig.getString("b_gps_navigation_backpress").toInt()
                AppConfig.gpsCameraBackPressB = remoteConfig.getString("b_gps_cam_backpress").toInt()

                AppConfig.weatherBackPressB =
                    remoteConfig.getString("b_weather_backPress").toInt()
                AppConfig.compassBackPressB = remoteConfig.getString("b_compass_backPress").toInt()
                AppConfig.mapThemeBackPressB =
                    remoteConfig.getString("b_mapTheme_backPress").toInt()
                AppConfig.areaCalculatorBackPressB =
                    remoteConfig.getString("b_areaCalculator_backPress").toInt()
                AppConfig.stdIsoBackPressB = remoteConfig.getString("b_stdIso_backPress").toInt()
                AppConfig.foodRecipeBackPressB =
                    remoteConfig.getString("b_foodRecipe_backPress").toInt()
                AppConfig.fmRadioBackPressB =
                    remoteConfig.getString("b_fmRadio_backPress").toInt()
                AppConfig.evSportsBackPressB =
                    remoteConfig.getString("b_evSports_backPress").toInt()
                AppConfig.eBookBackPressB = remoteConfig.getString("b_eBook_backPress").toInt()
                AppConfig.levelerBackPressB =
                    remoteConfig.getString("b_leveler_backPress").toInt()

                AppConfig.subsc = remoteConfig.getString("subscribe_tv")
                // version_code is read as a double and truncated, so 42.0 becomes 42.
                AppConfig.versionCode = remoteConfig.getDouble("version_code").toInt()
                AppConfig.updateUrl = remoteConfig.getString("url")
                AppConfig.updateAppIcon = remoteConfig.getString("updated_app_icon")
                AppConfig.updateText = remoteConfig.getString("updated_text")
                // A non-numeric next_ads_time throws here, which leaves the in-app flags and the
                // ad unit ids below unset.
                AdMobManager.next_ads_time = remoteConfig.getString("next_ads_time").toLong()

                AppConfig.controlFirstInterstitial = remoteConfig.getBoolean("controlFirstInterstitial")
                AppConfig.inAppYearly = remoteConfig.getBoolean("inAppYearlyControl")
                AppConfig.inAppMonthly = remoteConfig.getBoolean("inAppMonthlyControl")
                AppConfig.inAppWeekly = remoteConfig.getBoolean("inAppWeeklyControl")
                AppConfig.inAppOneTime = remoteConfig.getBoolean("inAppOneTimeControl")

                // Ad unit ids are overwritten here, so any ad requested before this listener runs
                // uses the ids AdMobManager held beforehand.
                AdMobManager.appid_admob_inApp =
                    remoteConfig.getString("admob_ad_id")
                AdMobManager.banner_admob_inApp =
                    remoteConfig.getString("admob_banner_id")
                AdMobManager.banner_admob_medium_inApp =
                    remoteConfig.getString("admob_medium_banner_id")
                AdMobManager.interstitial_admob_inApp =
                    remoteConfig.getString("admob_interstitial_id")
                AdMobManager.app_open_ad_id_admob =
                    remoteConfig.getString("app_open_ad_id_admob")
                AdMobManager.app_open_splash_ad_id_admob =
                    remoteConfig.getString("app_open_splash_ad_id_admob")
            }
        }
    }

    /**
     * Asks the User Messaging Platform for the current consent status and shows the consent form
     * only when one is required. Both the success path and the request-error path end in
     * initializeMobileAdsSdk, so ad loading and the splash timer start only after this step.
     */
    private fun consentFormRequest() {
        Log.d("consentFormRequest", "consentFormRequest: in fun")

        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                Log.d("consentFormRequest", "consentFormRequest: in requestConsentInfoUpdate")
                // The form callback continues startup whether or not loadAndShowError is null; the
                // error itself is ignored.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError: FormError? ->
                    ShowGpsAds.logAnalyticsForClicks("ConsentStart", this)
                    initializeMobileAdsSdk()
                }
            },
            { requestConsentError ->
                Log.d("consentFormRequest", "consentFormRequest: requestConsentError")
                initializeMobileAdsSdk()
            })
    }

    /**
     * Runs an 8-second timer that ticks every 100 ms to fill the progress bar, then moves on to
     * the next screen when it completes, whether or not the splash ad has shown.
     */
    fun doWork() {

        timer = object : CountDownTimer(8000, 100) {
            override fun onFinish() {
                // This is the fallback navigation, used when the ad path has not already paused
                // the screen and cancelled the timer.
                moveToNewActivityWithInter()
                binding.progressBar.visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Progress is the elapsed share of 8000 ms as a percentage. With 6000 ms left,
                // 6000/8000*100 = 75, so progress is 25.
                val progress = 100 - (millisUntilFinished.toFloat() / 8000 * 100).toInt()
                binding.progressBar.progress = progress
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        // Cancelling here and in onPause stops onFinish from starting another activity once this
        // screen is covered or gone.
        timer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        timer?.cancel()
        super.onPause()
    }

    /**
     * Builds the 19-entry candidate list in the order getKey's counter mapping follows: entry n-1
     * matches counter value n. That is why the second key appears twice, once for counter 2 and
     * once for counter 3.
     */
    private fun fillList() {

        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_1")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_2")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_2")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_3")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_4")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_5")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_6")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_7")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_8")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_9")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_10")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_11")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_12")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_13")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_14")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_15")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_16")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_17")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_18")
    }


    /**
     * Chooses the map key from the shared AdMobManager.current_counter. Values 1.0 to 19.0 map to
     * a fixed key; for example, 4.0 gives the third key, the same as listOfKeys[3]. A counter of
     * 0.0, or any other value, takes a random entry from listOfKeys through
     * Random.nextInt(listOfKeys.size), which throws on an empty list, so fillList must run first.
     */
    private fun getKey(): String {
        var key = ""
        key = if (AdMobManager.current_counter != 0.0) {
            when (AdMobManager.current_counter) {
                1.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_1"
                }

                2.0, 3.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_2"
                }

                4.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_3"
                }

                5.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_4"
                }

                6.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_5"
                }

                7.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_6"
                }

                8.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_7"
                }

                9.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_8"
                }

                10.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_9"
                }

                11.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_10"
                }

                12.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_11"
                }

                13.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_12"
                }

                14.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_13"
                }

                15.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_14"
                }

                16.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_15"
                }

                17.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_16"
                }

                18.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_17"
                }

                19.0 -> {
                    "pk.YOUR_MAPBOX_ACCESS_TOKEN_18"
                }

                else -> {
                    // A counter outside 1.0 to 19.0 gets a random pick, and the second key is
                    // twice as likely as the others because it is listed twice.
                    listOfKeys[Random.nextInt(listOfKeys.size)]
                }
            }
        } else {
            // A counter of exactly 0.0 skips the mapping and also gets a random key.
            listOfKeys[Random.nextInt(listOfKeys.size)]
        }
        return key
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations, so the splash
     * image can draw under the status bar.
     */
    private fun hideStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * Logs the end of the consent step, then does the ad setup on an IO coroutine. It first
     * initializes AdMob, then switches to the main thread to load the splash ad and start the
     * timer, and after that initializes Audience Network and AppLovin with their privacy flags.
     * The order matters: the splash ad load and the timer wait until MobileAds.initialize returns,
     * and the timer and progress bar work must run on Main.
     */
    private fun initializeMobileAdsSdk() {
        ShowGpsAds.logAnalyticsForClicks("ConsentExit", this)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Any exception from AdMob initialization is swallowed, so the flow still reaches
                // the ad load and the timer.
                MobileAds.initialize(this@SplashScreenGpsActivity, AdsInitCompletionListener())
            } catch (ignored: Exception) {
            }


            withContext(Dispatchers.Main) {
                loadSplashAd()
                doWork()
            }
            val adRequest: AdRequest

            AudienceNetworkAds.initialize(this@SplashScreenGpsActivity)

            // The AppLovin privacy flags are set before either AppLovin initializeSdk call below,
            // so they are already in place when that SDK starts.
            AppLovinPrivacySettings.setHasUserConsent(true, this@SplashScreenGpsActivity)
            AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this@SplashScreenGpsActivity)
            AppLovinPrivacySettings.setDoNotSell(true, this@SplashScreenGpsActivity)
            val extras = AppLovinExtras.Builder()
                .setMuteAudio(true).build()

            adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(ApplovinAdapter::class.java, extras)
                .build()
            AppLovinSdk.getInstance("YOUR_APPLOVIN_SDK_KEY", AppLovinSdkSettings(this@SplashScreenGpsActivity), this@SplashScreenGpsActivity).initializeSdk()
            Log.d("ConstantAdsLoadRewarded", "show ads")

            // Selects "max" as the mediation provider before the second initializeSdk call; that
            // call's completion is only logged.
            AppLovinSdk.getInstance(this@SplashScreenGpsActivity).setMediationProvider("max")
            AppLovinSdk.initializeSdk(
                this@SplashScreenGpsActivity
            ) { configuration: AppLovinSdkConfiguration? ->
                Log.d("ConstantAdsLoadAds:", "onInitializationComplete: Init Max")
            }
        }
    }

    /**
     * Requests the app-open splash ad from the application-wide manager, which GpsMyApplication
     * must already have created, or the !! throws. Each onAdCallBack from the manager leads to
     * moveToNewScreen.
     */
    fun loadSplashAd() {
        val appOpenSplashAdManager: AppOpenSplashAdManagerGps =
            GpsMyApplication.sAppOpenSplashAdManagerGps!!

        appOpenSplashAdManager.loadStartAppOpenAdLiveEarth(object :
            AppOpenSplashAdManagerGps.AdLoadCallback {
            override fun onAdCallBack() {
                moveToNewScreen()
            }
        })
    }

    /**
     * Picks the next screen and logs an analytics event for whichever path is taken. The premium
     * screen opens only when AppConfig.isPremiumShow is true and shouldShowAds() returns true;
     * otherwise the main screen opens. isPremiumShow holds the remote value only if the fetch has
     * already completed. This method can be reached from both the timer and the ad path, and it
     * does not finish this activity.
     */
    private fun moveToNewActivityWithInter() {
        if (AppConfig.isPremiumShow) {
            if (purchaseHelper1!!.shouldShowAds()) {
                ShowGpsAds.logAnalyticsForClicks("SplashScreenToPremiumAfterSplash", this)
                startActivity(Intent(this, PremiumAfterSplashActivity::class.java))
            } else {
                ShowGpsAds.logAnalyticsForClicks("SplashScreenToMainNewActivity", this)
                startActivity(Intent(this, MainNewActivity::class.java))
            }
        } else {
            ShowGpsAds.logAnalyticsForClicks("SplashScreenToMainNewActivity", this)
            startActivity(Intent(this, MainNewActivity::class.java))
        }
    }

    /**
     * Handles the splash ad's load callback once. If the static startOpenAd holds an ad, it is
     * shown and navigation waits until the ad is dismissed or fails to show; with no ad, it
     * navigates straight away.
     */
    private fun moveToNewScreen() {
        if (isAdFound) {
            isAdFound = false
            if (AppOpenSplashAdManagerGps.startOpenAd != null) {
                val appOpenSplashAdManager: AppOpenSplashAdManagerGps =
                    GpsMyApplication.sAppOpenSplashAdManagerGps!!

                appOpenSplashAdManager.showStartAppOpenAdLiveEarth(object :
                    AppOpenSplashAdManagerGps.AdShowCallback {
                    override fun onAdDismissedFullScreenContent() {
                        // Both branches navigate; when controlFirstInterstitial is off,
                        // AppConfig.firstInter is first set to true.
                        if (AppConfig.controlFirstInterstitial) {
                            moveToNewActivityWithInter()
                        } else {
                            AppConfig.firstInter = true
                            Log.d(
                                TAG,
                                "onAdDismissedFullScreenContent: ${AppConfig.controlFirstInterstitial}"
                            )
                            moveToNewActivityWithInter()
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent() {
                        Log.i("Splashzzzz", "activity onAdFailedToShowFullScreenContent ")
                        moveToNewActivityWithInter()
                    }
                })
            } else {
                moveToNewActivityWithInter()
            }
        }
    }

    /**
     * Advances the shared counter by one and wraps at the top: 5.0 becomes 6.0, and 19.0 becomes
     * 1.0. It then writes the new value to GpsSatellite/ADS_IDS/current_counter in the Realtime
     * Database. It does nothing unless haveGotSnapshot is set, and it clears that flag, so one
     * snapshot produces at most one increment.
     */
    private fun updateCounter() {
        val ref = FirebaseDatabase.getInstance().getReference("GpsSatellite")
        if (AdMobManager.haveGotSnapshot) {
            if (AdMobManager.current_counter == 19.0) AdMobManager.current_counter = 1.0
            else
                AdMobManager.current_counter = AdMobManager.current_counter + 1.0


            Log.d(
                "MYTOKENNEW: ",
                " Counter Updated " + AdMobManager.current_counter.toString()
            )
            AdMobManager.haveGotSnapshot = false
            ref.child("ADS_IDS").child("current_counter").setValue(AdMobManager.current_counter)

        }

    }

    /**
     * Forces fontScale to 1 on a copy of the configuration, so the system font-size setting does
     * not resize text on this screen.
     */
    override fun attachBaseContext(base: Context) {
        val overrideConfiguration = Configuration(base.resources.configuration)
        overrideConfiguration.fontScale = 1f
        super.attachBaseContext(base.createConfigurationContext(overrideConfiguration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SplashScreenGpsLayout.inflate(layoutInflater)
        setContentView(binding.root)

        // Firebase setup, the remote config fetch and the topic subscription run on an IO
        // coroutine. Exceptions are only logged, so startup continues without remote values.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                FirebaseApp.initializeApp(this@SplashScreenGpsActivity)

                abTestingAds()

                FirebaseMessaging.getInstance().subscribeToTopic("com.dalronor.satellitemap")
            } catch (e: Exception) {
                Log.d(TAG, "onCreate: ${e.message}")
            }
        }


        Glide.with(this@SplashScreenGpsActivity).load(
            getDrawable(R.drawable.bg_splash_new)
        )
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .placeholder(R.drawable.bg_splash_new).error(R.drawable.bg_splash_new).into(binding.imageView9)

        // Consent is requested here because its callbacks are what eventually load the splash ad
        // and start the timer.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentFormRequest()

        purchaseHelper = PurchaseHelper(this@SplashScreenGpsActivity)

        purchaseHelper1 = PurchaseStatus(this)

        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        sharedAIGpsNavPreferences =
            getSharedPreferences(this.packageName, Context.MODE_PRIVATE)

        // First-launch block, gated by firstTimePut (default true). It fills the key list, clears
        // the flag, saves the key chosen by getKey, then advances the shared counter. Because
        // getKey runs before updateCounter, the saved key matches the counter value from before
        // the increment.
        if (sharedAIGpsNavPreferences!!.getBoolean("firstTimePut", true)) {
            Log.d(TAG, "onCreate: firsttimeshowonly")
            fillList()
            sharedAIGpsNavPreferences!!.edit().putBoolean("firstTimePut", false).apply()
            sharedAIGpsNavPreferences!!.edit()
                .putString("MAPBOX_KEY_USING_NEW", getKey())
                .apply()
            updateCounter()
        }

        isFirstTime = mPreferenceManagerClassGps.getBoolean("isFirstTime", true)

        ShowGpsAds.logAnalyticsForClicks("SplashScreenGpsActivityStart", this)
        hideStatusBar()

        binding.privacyPolicyText.setOnClickListener {
            PrivacyPolicyHelper.appPrivacyPolicy(this)
        }

    }

}
