/*
 * Handles the splash interstitial's lifecycle. On dismissal it flips the AppConfig
 * first-interstitial setting, clears the splash ad and the first-ad flag, then opens the next
 * screen and finishes the splash. On failure it only clears the ad and navigates.
 */
package com.dalronor.satellitemap.adsPack

import android.app.Activity
import android.content.Intent
import android.util.Log

import app.settings.AppConfig
import settings.FirstInterstitialSettings

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

// Opens the next screen and closes the splash once the splash interstitial is dismissed.
  class ShowGpsAdsDismissCallback(val context: Activity, val intent: Intent?) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        AdMobManager.canShowAppOpen = true


        // Passes the opposite of controlFirstInterstitial to setFirstInter: true gives false, and
        // false gives true.
        if (AppConfig.controlFirstInterstitial) {
            AppConfig.setFirstInter(false)
            Log.d("TAG", "setCanshowAdonFirst(false)")
        } else {
            AppConfig.setFirstInter(true)
            Log.d("TAG", "setCanshowAdonFirst(true)")
        }

        AdMobManager.admobSplashInterstitialAd = null

        FirstInterstitialSettings.setCanshowAdonFirst(false)
        Log.d("ConstantAdsLoadAds", "onAdDismissedFullScreenContent 1 admob")
        context.startActivity(intent)
        context.finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        AdMobManager.admobSplashInterstitialAd = null
        context.startActivity(intent)
        context.finish()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // Cleared while the splash ad is visible. Only dismissal restores it; the failure path
        // leaves it unchanged.
        AdMobManager.canShowAppOpen = false
        Log.d("ConstantAdsLoadAds", "onAdShowedFullScreenContent 164")
    }
}
