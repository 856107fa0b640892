/*
 * Shows a separately stored app-open ad on the splash screen. It follows the current activity
 * through application lifecycle callbacks and also observes the process lifecycle, whose start and
 * stop events are only logged. The ad and its load time live in the companion object: assigning a
 * non-null ad stamps the time, and an ad older than four hours counts as unavailable.
 * HighFullScreenAdCallback handles the ad's events and clears the ad and the display flag on
 * dismissal.
 */
package com.dalronor.satellitemap.adsPack

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dalronor.satellitemap.activityPack.SplashScreenGpsActivity
import java.util.Date

class AppOpenSplashHighAdManagerGps(private val myApplication: GpsMyApplication) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set on start and resume, and cleared only when that same activity is destroyed; show hosts
     * the ad on it.
     */
    private var runningActivity: Activity? = null
    private val TAG = "StartAdLogsHigh: Splashzzzz"

    /**
     * True while less than numHours have passed since startAdLoadTime. For example, 4 hours gives a
     * limit of 14,400,000 ms.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - startAdLoadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    interface AdShowCallback {
        fun onAdDismissedFullScreenContent()
        fun onAdFailedToShowFullScreenContent()
    }

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        // Observing the whole process lifecycle is what triggers onStart and onStop below.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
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

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(TAG, "OnLifecycleEvent onStart")
        Log.d(TAG, "onStart: Showing App open Resume AD")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(TAG, "OnLifecycleEvent onStop")
    }

    /**
     * Returns silently unless the splash activity is running. It reports failure while an ad is on
     * screen or when no fresh ad is held.
     */
    fun showStreetViewHeighStartAppOpenAd(callBack: AdShowCallback) {
        if (runningActivity !is SplashScreenGpsActivity) {
            return
        }
        if (isDisplayingAd || !isStartAdAvailable()) {
            Log.d(TAG, "Can not show ad.")
            callBack.onAdFailedToShowFullScreenContent()
        } else {
            val highFullScreenAdCallback = HighFullScreenAdCallback(callBack)
            startOpenAd!!.show(runningActivity!!)
            Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
            startOpenAd!!.fullScreenContentCallback = highFullScreenAdCallback
        }
    }

    fun clearAllOpenAd() {
        Log.d(TAG, "clearAllOpenAd: ")
        startOpenAd = null
    }

    // An ad counts as available while it exists and was loaded less than four hours ago.
    fun isStartAdAvailable(): Boolean {
        return startOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    companion object {
        var startOpenAd: AppOpenAd? = null
            set(value) {
                field = value
                if (value != null) startAdLoadTime = Date().time
            }
        /**
         * Epoch milliseconds; zero until a non-null ad is first assigned.
         */
        private var startAdLoadTime: Long = 0
        internal var isDisplayingAd = false
    }

}
