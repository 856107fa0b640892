/*
 * Hub screen offering two routes: a Mapillary search screen and a country-wise 360 list. onCreate
 * inflates the binding, creates the preference manager, loads the banner, applies the stored theme
 * color and logs a start event. Each card logs its own analytics event, then passes its intent,
 * the shared interstitial and binding.adView to directAdsGpsAdmobActivity. Back presses, from the
 * system or from the back view, log an exit event and go through simpleBackPressedGps. onResume
 * hides adView each time the screen returns.
 */
package com.dalronor.satellitemap.activityPack

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.binding.StreetViewOldBinding
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.activityPack.mapilary.MapillarySearchStreetViewActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds.directAdsGpsAdmobActivity
import com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks
import com.dalronor.satellitemap.adsPack.ShowGpsAds.simpleBackPressedGps

class StreetViewOldActivity : ParentGpsActivity() {
private lateinit var binding: StreetViewOldBinding
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps

    @SuppressLint("LogNotTimber")
    private fun setThemeColor() {
        // A null result, meaning no color has been saved under "appColor", selects a fixed default
        // color.
        val stringBackground =
            mPreferenceManagerClassGps.getString("appColor", null)
        Log.d(
            "AppConstantsGps",
            "onColorClick:  background     $stringBackground      "
        )
        if (stringBackground == null) {
            // The choice is written to the global AppConfig.APP_SELECTED_COLOR, so other screens
            // see the same value.
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = stringBackground
        }
        // Drawing system bar backgrounds and clearing the translucent status flag are what let
        // statusBarColor take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // color.
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR + "      "
        )
    }
    private fun initBannerAd() {
        AdMobManager.loadGpsBannerAdMob(
            binding.bannerAd.adContainer,
            binding.bannerID,
            this
        )
    }

    override fun onBackPressed() {
        logAnalyticsForClicks("StreetViewOldExit", this)
        // super is not called, so leaving the screen depends entirely on simpleBackPressedGps.
        simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StreetViewOldBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before setThemeColor, which reads this lateinit field.
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        initBannerAd()
        setThemeColor()
        logAnalyticsForClicks("StreetViewOldActivityStart", this)


        binding.back.setOnClickListener {
            onBackPressed()
        }



        binding.cvLiveStreetView.setOnClickListener {
            logAnalyticsForClicks("StreetViewOldToMapillarySearchStreet", this)

            val intent = Intent(this, MapillarySearchStreetViewActivity::class.java)
            // The interstitial is read at click time, so whatever ad is loaded at that moment is
            // used.
            val admobInterstitialAd = AdMobManager.admobInterstitialAd
            directAdsGpsAdmobActivity(this, admobInterstitialAd, intent, binding.adView)
        }
        binding.cvThreeSixtyView.setOnClickListener {
            logAnalyticsForClicks("StreetViewOldToStreetViewCountryWise", this)

            val intent = Intent(this, StreetViewCountryWiseGpsActivity::class.java)
            val admobInterstitialAd = AdMobManager.admobInterstitialAd
            directAdsGpsAdmobActivity(this, admobInterstitialAd, intent, binding.adView)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after a card's target activity closes.
        binding.adView.visibility = View.GONE
    }

}
