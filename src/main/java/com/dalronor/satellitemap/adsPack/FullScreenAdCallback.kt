package com.dalronor.satellitemap.adsPack

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Forwards the SDK's full screen events to AdShowCallback and keeps the manager's static ad state
 * in step.
 */
class FullScreenAdCallback(private val callBack: AppOpenSplashAdManagerGps.AdShowCallback): FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Set the reference to null so isStartAdAvailable() returns false.
        AppOpenSplashAdManagerGps.startOpenAd = null
        AppOpenSplashAdManagerGps.isDisplayingAd = false
        // The in-app id is read here but its value is not used.
        AdMobManager.appid_admob_inApp
        callBack.onAdDismissedFullScreenContent()

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failure to show leaves startOpenAd and isDisplayingAd as they were.
        callBack.onAdFailedToShowFullScreenContent()

    }

    override fun onAdShowedFullScreenContent() {
        AppOpenSplashAdManagerGps.isDisplayingAd = true
    }

}
