/*
 * Shows an app-open ad each time the process comes back to the foreground after its first start.
 * It is registered both for activity lifecycle callbacks and as a process lifecycle observer. The
 * activity callbacks keep runningActivity pointing at the activity in front. The process onStart
 * either preloads an ad (the first time) or calls showAdIfAvailable. Loading, showing and
 * dismissal share appOpenAd, adLoadingTime and the two busy flags. Every dismissal or failed show
 * clears the ad and fetches the next one.
 */
package com.dalronor.satellitemap.adsPack

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.PurchaseStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Resume app-open ad (app_open_ad_id_admob): shown when the app comes back to the foreground, over
 * the activity in front. Not on the launch itself (the splash shows its own app-open ad then), not
 * while an interstitial is up (AdMobManager.canShowAppOpen), not when switched off remotely
 * (should_show_app_open), never for a buyer. An ad is kept four hours, like the splash one.
 */
class AppOpenAdManagerGpsClock(private val application: Application) : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    private val TAG = "StartAdLogsClock"
    private var runningActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    private var adLoadingTime: Long = 0
    private var isLoadingAd = false
    private var isDisplayingAd = false
    private var hasStartedOnce = false

    /**
     * Both registrations happen in the constructor, so one instance is enough to follow every
     * activity and every process start from then on.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // The first process start is the launch itself. It only preloads, so that an ad is ready
        // for the next return to the foreground.
        if (!hasStartedOnce) {
            hasStartedOnce = true
            fetchAd()
            return
        }
        showAdIfAvailable()
    }

    private fun showAdIfAvailable() {
        // Nothing is shown when no activity is held, for example after the held one was destroyed.
        val activity = runningActivity ?: return
        if (isDisplayingAd || !AdMobManager.canShowAppOpen || !AdMobManager.should_show_app_open ||
            !PurchaseStatus(application).shouldShowAds()
        ) return
        val ad = appOpenAd
        // A missing ad, or one older than four hours, starts a fetch instead of a show. fetchAd
        // itself returns early when a load is already running.
        if (ad == null || !isAdAvailable()) {
            fetchAd()
            return
        }
        Log.d(TAG, "onStart: Showing App open Resume AD")
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isDisplayingAd = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isDisplayingAd = false
                fetchAd()
            }

            // isDisplayingAd blocks a second show while this ad is on screen. The dismiss and
            // failure callbacks above clear it again.
            override fun onAdShowedFullScreenContent() {
                isDisplayingAd = true
            }
        }
        ad.show(activity)
    }

    private fun fetchAd() {
        // Skips the load while one is pending, while a fresh ad is held, or when ads should not be
        // shown. A failed load leaves appOpenAd as it was, so the next return to the foreground
        // tries again.
        if (isLoadingAd || isAdAvailable() || !PurchaseStatus(application).shouldShowAds()) return
        isLoadingAd = true
        AppOpenAd.load(application, AdMobManager.app_open_ad_id_admob, AdRequest.Builder().build(), 1,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    // The load time starts the four-hour window that isAdAvailable checks.
                    adLoadingTime = Date().time
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d(TAG, "onAppOpenAdFailedToLoad : Error : $loadAdError")
                }
            })
    }

    /**
     * 4 * 3600000 ms is four hours. For example, an ad loaded at 10:00 counts as available until
     * just before 14:00.
     */
    private fun isAdAvailable(): Boolean =
        appOpenAd != null && Date().time - adLoadingTime < 4 * 3600000L

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    /**
     * The reference is cleared only when the destroyed activity is the one held. A newer activity
     * that started before the old one was destroyed is therefore kept.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (runningActivity === activity) runningActivity = null
    }
}
