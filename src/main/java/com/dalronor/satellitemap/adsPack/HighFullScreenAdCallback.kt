/*
 * Forwards the high splash app-open ad's full-screen events to the caller's AdShowCallback and
 * keeps AppOpenSplashHighAdManagerGps's shared ad and display flag in step.
 */
package com.dalronor.satellitemap.adsPack

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class HighFullScreenAdCallback(private val callBack: AppOpenSplashHighAdManagerGps.AdShowCallback): FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Set the reference to null so isStartAdAvailable() returns false.
        AppOpenSplashHighAdManagerGps.startOpenAd = null
        // Cleared before the caller is notified, so its handler sees no ad held and none
        // displaying.
        AppOpenSplashHighAdManagerGps.isDisplayingAd = false
        callBack.onAdDismissedFullScreenContent()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        callBack.onAdFailedToShowFullScreenContent()
    }

    override fun onAdShowedFullScreenContent() {
        AppOpenSplashHighAdManagerGps.isDisplayingAd = true
    }

}
