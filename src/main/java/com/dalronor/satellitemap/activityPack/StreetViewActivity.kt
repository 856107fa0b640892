/*
 * Shows the street-view hub screen, with a banner ad, a premium shortcut and two cards that open
 * the Mapillary search screen or the country-wise 360 list. onCreate inflates the binding first,
 * because initBannerAd, setThemeColor and every click listener read views from it. Both card
 * clicks log an analytics event and then hand an Intent to ShowGpsAds.directAdsGpsAdmobActivity
 * together with the shared interstitial and binding.adView, rather than calling startActivity.
 * setThemeColor writes the app-wide AppConfig.APP_SELECTED_COLOR, which other screens also read.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.di.PurchaseStatus
import com.dalronor.satellitemap.activityPack.mapilary.MapillarySearchStreetViewActivity
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import app.binding.StreetViewBinding
import app.util.DebugLogger
import app.settings.AppConfig
import app.settings.PreferenceManagerGps

class StreetViewActivity : ParentGpsActivity() {
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    var purchaseHelper1: PurchaseStatus? = null
    private lateinit var binding:StreetViewBinding
    /**
     * Uses the collapsible banner loader, while the country screens use loadGpsBannerAdMob.
     */
    private fun initBannerAd() {
        val adContainer = binding.bannerAd.adContainer
        com.dalronor.satellitemap.adsPack.AdMobManager.loadGpsCollapsibleBannerAdMob(
            adContainer,
            binding.bannerID, this
        )
    }

    private fun setThemeColor() {
        // A null result means no color was ever saved, which selects the fixed default below.
        val savedColor = mPreferenceManagerClassGps.getString(
            "appColor",
            null
        )
        DebugLogger.log("onColorClick:  background     ", savedColor, "      ", "AppConstantsGps")
        if (savedColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = savedColor
        }
        val window = this.window
        // Let the window draw the status bar background in the selected theme color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Color.parseColor throws IllegalArgumentException if the saved string is not a valid
        // color, so whatever is stored under "appColor" must be parseable.
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        Log.d("AppConstantsGps", "onColorClick:ThemesActivity " + AppConfig.APP_SELECTED_COLOR)
    }


    /**
     * super.onBackPressed is not called, so leaving the screen depends entirely on
     * simpleBackPressedGps, which receives the current interstitial.
     */
    override fun onBackPressed() {
        com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks(
            "StreetViewActivityExit",
            this
        )
        com.dalronor.satellitemap.adsPack.ShowGpsAds.simpleBackPressedGps(
            this, com.dalronor.satellitemap.adsPack.AdMobManager.admobInterstitialAd
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= StreetViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run before setThemeColor, because reading a lateinit property before it is
        // assigned throws UninitializedPropertyAccessException.
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        initBannerAd()
        purchaseHelper1 = PurchaseStatus(this)
        com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks(
            "StreetViewActivityStart",
            this
        )
        setThemeColor()
        // The icon is VISIBLE only when both checks pass. In every other case it is INVISIBLE,
        // which keeps its layout space.
        if (AppConfig.isPremiumShow()) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.imgPremium.visibility = View.VISIBLE
            } else {
                binding.imgPremium.visibility = View.INVISIBLE
            }
        } else {
            binding.imgPremium.visibility = View.INVISIBLE
        }
        binding.imgPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        // Routes the toolbar back arrow through onBackPressed, so it logs the same exit event as
        // the system back key.
        binding.back.setOnClickListener { onBackPressed() }
        binding.cvLiveStreetView.setOnClickListener {
            com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks(
                "StreetViewToMapillarySearchStreet",
                this
            )
            val intent = Intent(
                this, MapillarySearchStreetViewActivity::class.java
            )
            // The screen is opened through this helper, not directly, and it also receives
            // binding.adView.
            com.dalronor.satellitemap.adsPack.ShowGpsAds.directAdsGpsAdmobActivity(
                this,
                com.dalronor.satellitemap.adsPack.AdMobManager.admobInterstitialAd,
                intent,
                binding.adView
            )
        }
        binding.cvThreeSixtyView.setOnClickListener {
            com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks(
                "StreetViewToStreetViewCountryWise",
                this
            )
            val intent = Intent(
                this, StreetViewCountryWiseGpsActivity::class.java
            )
            com.dalronor.satellitemap.adsPack.ShowGpsAds.directAdsGpsAdmobActivity(
                this,
                com.dalronor.satellitemap.adsPack.AdMobManager.admobInterstitialAd,
                intent,
                binding.adView
            )
        }
    }

    /**
     * Resets binding.adView to GONE each time the screen returns to the foreground, including
     * after coming back from a screen opened by a card.
     */
    override fun onResume() {
        super.onResume()
        binding.adView.visibility = View.GONE
    }
}
