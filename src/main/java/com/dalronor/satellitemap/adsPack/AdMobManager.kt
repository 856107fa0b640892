package com.dalronor.satellitemap.adsPack

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.di.PurchaseStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * AdMob state shared by every screen: the ad unit ids (replaced from Remote Config by the splash),
 * the one preloaded interstitial, the pause between interstitials, the app-open switches, and the
 * banner loading. Nothing loads for a buyer (PurchaseStatus.shouldShowAds() is false).
 */
object AdMobManager {
    private const val TAG = "ConstantAdsLoadAds"

    var appid_admob_inApp = "YOUR_ADMOB_APP_ID"
    var banner_admob_inApp = "YOUR_ADMOB_BANNER_ID"
    var banner_admob_medium_inApp = "YOUR_ADMOB_MEDIUM_BANNER_ID"
    var interstitial_admob_inApp = "YOUR_ADMOB_INTERSTITIAL_ID"
    var app_open_ad_id_admob = "YOUR_ADMOB_APP_OPEN_ID"
    var app_open_splash_ad_id_admob = "YOUR_ADMOB_APP_OPEN_SPLASH_ID"

    /** The preloaded interstitial; set to null once shown, then preReLoadAdsGpsMap loads the next. */
    var admobInterstitialAd: InterstitialAd? = null
    var admobSplashInterstitialAd: InterstitialAd? = null

    /** False while an interstitial is on screen, so the resume app-open ad does not cover it. */
    var canShowAppOpen = true
    /** Remote switch for the resume app-open ad (ADS_IDS/should_show_open_app). */
    var should_show_app_open = true

    /** False for next_ads_time ms after an interstitial closed (setDelayForAds). */
    var shouldGiveFullAds = true
    /** Pause between interstitials in milliseconds (Remote Config "next_ads_time"). */
    var next_ads_time: Long = 30_000L

    /** Set when ADS_IDS was read from the realtime database; the Mapbox key counter is written back once per read. */
    var haveGotSnapshot = false
    /** Mapbox key counter, 1.0..19.0, shared through the realtime database (0.0 = not read). */
    var current_counter = 0.0

    private var isLoadingInterstitial = false
    private var adClicks = 0
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val allowFullAds = Runnable { shouldGiveFullAds = true }

    /** Banner in adContainer; bannerRoot (the banner's frame) is hidden for buyers and when no ad loads. */
    fun loadGpsBannerAdMob(adContainer: ViewGroup, bannerRoot: View, activity: Activity) {
        loadBanner(adContainer, bannerRoot, activity, null)
    }

    /** As loadGpsBannerAdMob, with the banner asked to open collapsible at the bottom. */
    fun loadGpsCollapsibleBannerAdMob(adContainer: ViewGroup, bannerRoot: View, activity: Activity) {
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        loadBanner(adContainer, bannerRoot, activity, extras)
    }

    private fun loadBanner(adContainer: ViewGroup, bannerRoot: View, activity: Activity, extras: Bundle?) {
        if (!PurchaseStatus(activity).shouldShowAds()) {
            bannerRoot.visibility = View.GONE
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(banner_admob_inApp)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                bannerRoot.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "banner onAdFailedToLoad: $loadAdError")
                bannerRoot.visibility = View.GONE
            }
        })
        adContainer.removeAllViews()
        adContainer.addView(adView)
        val request = AdRequest.Builder()
        if (extras != null) request.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        adView.loadAd(request.build())
    }

    /** First interstitial load (home screen). */
    fun preLoadGpsMap(context: Context) {
        loadInterstitial(context)
    }

    /** Loads the next interstitial after one was shown or skipped, unless one is ready or loading. */
    fun preReLoadAdsGpsMap(context: Context) {
        loadInterstitial(context)
    }

    private fun loadInterstitial(context: Context) {
        if (admobInterstitialAd != null || isLoadingInterstitial || !PurchaseStatus(context).shouldShowAds()) return
        isLoadingInterstitial = true
        InterstitialAd.load(context, interstitial_admob_inApp, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoadingInterstitial = false
                    admobInterstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingInterstitial = false
                    admobInterstitialAd = null
                    Log.d(TAG, "interstitial onAdFailedToLoad: $loadAdError")
                }
            })
    }

    /** After an interstitial closed: no full-screen ad for the next next_ads_time ms. */
    fun setDelayForAds() {
        shouldGiveFullAds = false
        handler.removeCallbacks(allowFullAds)
        handler.postDelayed(allowFullAds, next_ads_time)
    }

    /** Counts ad-bearing clicks; an interstitial is due on every second one. */
    fun adShowCounter(context: Context): Boolean {
        adClicks++
        return adClicks % 2 == 0
    }
}
