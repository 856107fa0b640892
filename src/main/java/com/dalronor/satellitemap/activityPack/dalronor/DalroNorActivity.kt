/*
 * A menu screen that shows a collapsible banner, tints the status bar from a stored color, and
 * sends three buttons to other screens through the interstitial-ad helper. Each launch click must
 * first take the single permit of a shared semaphore. A main-looper Handler gives the permit back
 * one second later, so extra taps in that window are dropped. The back button and system back both
 * run onBackPressed, which logs the click and hands off to the ad helper. Font scale is fixed at
 * 1.0 before the base context attaches.
 */
package com.dalronor.satellitemap.activityPack.dalronor

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityDalroNorBinding
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.activityPack.MyLocationGpsActivity
import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity
import com.dalronor.satellitemap.activityPack.TrafficLightsActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import java.util.concurrent.Semaphore

class DalroNorActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener or helper reads it.
     */
    private lateinit var binding: ActivityDalroNorBinding

    /**
     * Must exist before setThemeColor runs, since that reads the saved color from it.
     */
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps


    // Lets only one screen launch run at a time; released a second after each click
    private val activitySemaphore = Semaphore(1, true)


    private fun initBannerAd() {
        AdMobManager.loadGpsCollapsibleBannerAdMob(
            binding.bannerAd.adContainer,
            binding.bannerID,
            this
        )
    }

    private fun setThemeColor() {
        // Returns null when no color has been saved, which selects the default below.
        val background = mPreferenceManagerClassGps.getString("appColor", null)

        Log.d("AppConstantsGps", "onColorClick:  background     " + background)

        if (background == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = background
        }

        window.apply {
            // Without this flag the window ignores statusBarColor, so both flag changes must come
            // before the color is set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
            // color, so a bad saved value crashes onCreate.
            statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        }

        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity " + AppConfig.APP_SELECTED_COLOR
        )
    }

    public override fun attachBaseContext(base: Context) {
        // Copies the system configuration and pins fontScale, so the user's font-size setting does
        // not resize this screen's text.
        val overrideConfiguration = Configuration(base.resources.configuration)
        overrideConfiguration.fontScale = 1.0f
        super.attachBaseContext(base.createConfigurationContext(overrideConfiguration))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDalroNorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPreferenceManagerClassGps = PreferenceManagerGps(this)

        // Runs after setContentView because it needs the inflated banner container.
        initBannerAd()

        setThemeColor()

        ShowGpsAds.logAnalyticsForClicks("DalroNorActivityStart", this)

        binding.dalroNorCard.setOnClickListener { startPlanToNavigate(this, it) }
        binding.btnMyLocation.setOnClickListener { startMyLocation(this, it) }
        binding.btnTrafficMap.setOnClickListener { startTrafficMap(this, it) }
        binding.back.setOnClickListener { goBack(this, it) }

    }

    public override fun onResume() {
        super.onResume()
        // The adView is handed to the launch helper. It is hidden again each time this screen
        // returns to the foreground.
        binding.adView.visibility = View.GONE
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("DalroNorActivityOnBackPressed", this)
        // Logs the click, then lets the ad helper decide how to leave the screen.
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    companion object {

        private fun startPlanToNavigate(activity: DalroNorActivity, anchor: View) {
            // tryAcquire returns false at once when the permit is held. A second tap within the
            // second is ignored, not queued.
            if (activity.activitySemaphore.tryAcquire()) {
                ShowGpsAds.logAnalyticsForClicks("DalroNor_To_PlanToNavigateActivity", activity)
                activity.binding.tvLd.text = "Loading Navigation, Please Wait"
                // The extras MainNewActivity set on this screen (title, direct navigation) are meant for it.
                val planToNavigateIntent = Intent(activity, PlanToNavigateActivity::class.java).putExtras(activity.intent)
                ShowGpsAds.directAdsGpsAdmobActivity(
                    activity, AdMobManager.admobInterstitialAd, planToNavigateIntent, activity.binding.adView
                )
                // The release is posted whether or not the launch succeeded. The Handler keeps the
                // activity referenced until it runs.
                android.os.Handler(Looper.getMainLooper()).postDelayed(
                    { releasePlanToNavigateLock(activity) }, 1000
                )
            }
        }

        private fun releasePlanToNavigateLock(activity: DalroNorActivity) {
            // Called once per successful tryAcquire. An extra release would push the count above
            // one and allow two launches at once.
            activity.activitySemaphore.release()
        }

        private fun startMyLocation(activity: DalroNorActivity, anchor: View) {
            // Uses the same permit as the other launch buttons, so any launch blocks all three for
            // one second.
            if (activity.activitySemaphore.tryAcquire()) {
                ShowGpsAds.logAnalyticsForClicks("DalroNor_To_MyLocationGpsActivity", activity)
                activity.binding.tvLd.text = "Loading My Location, Please Wait"
                val myLocationIntent =
                    Intent(activity, MyLocationGpsActivity::class.java)
                ShowGpsAds.directAdsGpsAdmobActivity(
                    activity, AdMobManager.admobInterstitialAd, myLocationIntent, activity.binding.adView
                )
                android.os.Handler(Looper.getMainLooper()).postDelayed(
                    { releaseMyLocationLock(activity) }, 1000
                )
            }
        }

        private fun releaseMyLocationLock(activity: DalroNorActivity) {
            activity.activitySemaphore.release()
        }

        private fun startTrafficMap(activity: DalroNorActivity, anchor: View) {
            if (activity.activitySemaphore.tryAcquire()) {
                ShowGpsAds.logAnalyticsForClicks("DalroNor_To_TrafficLightsActivity", activity)
                activity.binding.tvLd.text = "Loading Traffic Map, Please Wait"
                val trafficLightsIntent =
                    Intent(activity, TrafficLightsActivity::class.java)
                ShowGpsAds.directAdsGpsAdmobActivity(
                    activity, AdMobManager.admobInterstitialAd, trafficLightsIntent, activity.binding.adView
                )
                android.os.Handler(Looper.getMainLooper()).postDelayed(
                    { releaseTrafficMapLock(activity) }, 1000
                )
            }
        }

        private fun releaseTrafficMapLock(activity: DalroNorActivity) {
            activity.activitySemaphore.release()
        }

        @Suppress("DEPRECATION")
        private fun goBack(activity: DalroNorActivity, anchor: View) {
            // Sends the back button through the same logging and ad path as system back.
            activity.onBackPressed()
        }
    }

}
