/*
 * Loads and shows an app-open ad on the splash screen. Application lifecycle callbacks track the
 * current activity, so an ad appears only while the splash activity is in front.
 * loadStartAppOpenAdLiveEarth stores the ad in the shared companion field and stamps its load
 * time. showStartAppOpenAdLiveEarth displays the ad and hands its events to FullScreenAdCallback,
 * which clears the ad and the isDisplayingAd flag on dismissal. A show call with no ad held, or
 * one older than four hours, reports failure.
 */
package com.dalronor.satellitemap.adsPack

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dalronor.satellitemap.activityPack.SplashScreenGpsActivity
import app.di.PurchaseStatus
import java.util.Date

class AppOpenSplashAdManagerGps(private val gpsMyApplication: GpsMyApplication) : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private val TAG = "StartAdLogsNormal: Splash"
    /**
     * Last activity seen starting or resuming; show uses it both to check for the splash screen
     * and to host the ad.
     */
    private var runningActivity: Activity? = null

    /**
     * Epoch milliseconds of the last successful load, kept per instance while the ad itself lives
     * in the companion object.
     */
    private var adLoadingTime: Long = 0
    /**
     * Example: three hours after loading the difference is 10,800,000 ms, under the 14,400,000 ms
     * limit for 4 hours, so this returns true; five hours after, it returns false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - adLoadingTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private var callBackLoading: AppOpenAd.AppOpenAdLoadCallback? = null
    interface AdLoadCallback {
        fun onAdCallBack()
    }

    init {
        gpsMyApplication.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the running activity itself is destroyed.
        if (runningActivity === activity) {
            runningActivity = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(TAG, "OnLifecycleEvent onStop")
    }


    fun clearAllOpenAd() {
        Log.d(TAG, "clearAllOpenAd: ")
        startOpenAd = null
    }


    /**
     * Invokes callBack whether a fresh ad is already held, the load succeeds or fails, or ads are
     * turned off, so the caller can continue without knowing which case happened.
     */
    fun loadStartAppOpenAdLiveEarth(callBack: AdLoadCallback) {
        if (isStartAdAvailable()) {
            callBack.onAdCallBack()
            Log.d(TAG, "Ad is available App Open Ad ")
        } else {
            Log.d(TAG, "Ad requesting App Open Ad ")
            callBackLoading = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    super.onAdLoaded(appOpenAd)
                    Log.d(TAG, "onAppOpenAdLoaded")
                    // The ad is stored and its time stamped before calling back, so
                    // isStartAdAvailable already returns true inside the callback.
                    startOpenAd = appOpenAd
                    adLoadingTime = Date().time
                    callBack.onAdCallBack()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d(TAG, "onAppOpenAdFailedToLoad : Error : $loadAdError")
                    callBack.onAdCallBack()
                }
            }
            val purchaseStatus = PurchaseStatus(gpsMyApplication)
            if (purchaseStatus.shouldShowAds()) {
                Log.d(TAG, "loadStartAppOpenAd: Not Purchased")
                try {
                    AppOpenAd.load(
                        gpsMyApplication,
                        AdMobManager.app_open_splash_ad_id_admob,
                        AdRequest.Builder().build(),
                        1,
                        callBackLoading!!
                    )
                } catch (ignored: Exception) {
                }
            } else {
                callBack.onAdCallBack()
            }
        }
    }

    /**
     * Returns without calling either callback when the splash screen is not the running activity.
     */
    fun showStartAppOpenAdLiveEarth(callBack: AdShowCallback) {
        if (runningActivity !is SplashScreenGpsActivity) {
            return
        }
        if (isDisplayingAd || !isStartAdAvailable()) {
            Log.d(TAG, "Can not show ad.")
            // The in-app id is read here but its value is not used.
            AdMobManager.appid_admob_inApp
            callBack.onAdFailedToShowFullScreenContent()
        } else {
            // The callback nulls the shared ad on dismissal, so each loaded ad can be shown once.
            val fullScreenAdCallback = FullScreenAdCallback(callBack)
            startOpenAd!!.show(runningActivity!!)
            Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
            startOpenAd!!.fullScreenContentCallback = fullScreenAdCallback
        }
    }

    interface AdShowCallback {
        fun onAdDismissedFullScreenContent()
        fun onAdFailedToShowFullScreenContent()
    }

    // An ad counts as available while it exists and was loaded less than four hours ago.
    fun isStartAdAvailable(): Boolean {
        return startOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    companion object {
        /**
         * Shared by every instance and by FullScreenAdCallback.
         */
        var startOpenAd: AppOpenAd? = null
        internal var isDisplayingAd = false
    }

}
