/*
 * Decides, at each navigation point, whether to show a full-screen interstitial before moving on,
 * and hands control to the matching private show helper. Each public entry first checks
 * PurchaseStatus.shouldShowAds, then an AdMobManager gate (shouldGiveFullAds or adShowCounter),
 * then whether an ad object is present. Any failed check skips straight to the navigation. When an
 * ad is used, a progress view or dialog appears and the helper runs after adDialogTime
 * milliseconds on a Handler. The helpers share AdMobManager state: canShowAppOpen is cleared while
 * an ad is on screen and set again on dismissal, and the used AdMob ad is nulled so a fresh one
 * must be loaded.
 */
package com.dalronor.satellitemap.adsPack

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

import app.di.PurchaseStatus
import dialog.SimpleDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ShowGpsAds {
    /**
     * Delay in milliseconds between showing the progress view or dialog and calling a show helper.
     * Every postDelayed here reads it at call time, so a change affects only later navigations.
     * With 1000, the ad appears one second after the tap or back press.
     */
    var adDialogTime = 1000

    /**
     * Shows an AppLovin MAX interstitial and starts intent once the ad is hidden or fails to
     * display. A load failure reported to this listener is only logged, so that path does not
     * navigate.
     */
    private fun showMaxAdThenStartActivity(ad: MaxInterstitialAd, activity: Activity, intent: Intent?) {
        // The listener is set before showAd, so display and hide events for this showing reach it.
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.d("ConstantAdsLoadAds","ShowMax loaded")
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d("ConstantAdsLoadAds","ShowMax onAdDisplayed")

                // Cleared while the interstitial is on screen; onAdHidden sets it back.
                AdMobManager.canShowAppOpen = false
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.d("ConstantAdsLoadAds","ShowMax onAdHidden")
                AdMobManager.canShowAppOpen = true
                AdMobManager.setDelayForAds()

                activity.startActivity(intent)

            }

            override fun onAdClicked(ad: MaxAd) {
                Log.d("ConstantAdsLoadAds","ShowMax onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.d("ConstantAdsLoadAds","ShowMax error"+error)

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Log.d("ConstantAdsLoadAds","ShowMax onAdDisplayFailed"+error)
                // Display failure still navigates, but it does not touch canShowAppOpen or call
                // setDelayForAds, because onAdDisplayed did not clear the flag.
                activity.startActivity(intent)
            }
        })
        ad.showAd()

    }

    /**
     * Closes the progress dialog, shows the AdMob interstitial, and finishes the activity when the
     * ad is dismissed or fails to show. In both cases the shared ad reference is nulled and
     * preReLoadAdsGpsMap is called for a replacement. simpleBackPressedGps calls it.
     */
    private fun showAdAfterDismissingDialog( progressDialog:SimpleDialog,ad: InterstitialAd, activity: Activity) {
        // Any exception from dismiss is caught and printed, so the ad is still shown.
        try {
            progressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ad.show(activity)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                // The failure path skips setDelayForAds and leaves canShowAppOpen as it was,
                // unlike dismissal.
                AdMobManager.admobInterstitialAd = null
                AdMobManager.preReLoadAdsGpsMap(activity)
                activity.finish()
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Log.d("ConstantAdsLoadAds", "onAdDismissedFullScreenContent: ")

                AdMobManager.canShowAppOpen = true
                AdMobManager.admobInterstitialAd = null
                AdMobManager.setDelayForAds()

                AdMobManager.preReLoadAdsGpsMap(activity)

                activity.finish()

            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.d("ConstantAdsLoadAds", "onAdShowedFullScreenContent: ")
                AdMobManager.canShowAppOpen = false
            }
        }

    }
    /**
     * Same flow as showAdAfterDismissingDialog, except that dismissal does not call
     * setDelayForAds. simpleBackPressedGps1 calls it.
     */
    private fun showAdThenFinishWithoutDelay( progressDialog:SimpleDialog,ad: InterstitialAd, activity: Activity) {
        try {
            progressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ad.show(activity)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Log.d("ConstantAdsLoadAds", "onAdDismissedFullScreenContent: ")

                AdMobManager.canShowAppOpen = true
                AdMobManager.admobInterstitialAd = null

                AdMobManager.preReLoadAdsGpsMap(activity)

                activity.finish()

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                AdMobManager.admobInterstitialAd = null
                AdMobManager.preReLoadAdsGpsMap(activity)
                activity.finish()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.d("ConstantAdsLoadAds", "onAdShowedFullScreenContent: ")
                AdMobManager.canShowAppOpen = false
            }
        }

    }
    /**
     * Shows the AdMob interstitial and then starts intent instead of finishing, calling
     * preReLoadAdsGpsMap on both dismissal and failure. directAdsGpsAdmobActivity calls it.
     */
    private fun showAdDirectAndStart(ad: InterstitialAd, activity: Activity, intent: Intent?) {
        ad.show(activity)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()

                AdMobManager.canShowAppOpen = true
                AdMobManager.admobInterstitialAd = null
                AdMobManager.setDelayForAds()

                AdMobManager.preReLoadAdsGpsMap(activity)

                activity.startActivity(intent)

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                AdMobManager.admobInterstitialAd = null
                AdMobManager.preReLoadAdsGpsMap(activity)
                activity.startActivity(intent)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AdMobManager.canShowAppOpen = false
            }
        }

    }
    /**
     * Same as showAdDirectAndStart, but launches with startActivityForResult. requestCode must be
     * non-null, or the !! throws NullPointerException inside the ad callback.
     */
    private fun showAdForResult(ad: InterstitialAd, activity: Activity, intent: Intent?, requestCode: Int?) {
        ad.show(activity)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()

                AdMobManager.canShowAppOpen = true
                AdMobManager.admobInterstitialAd = null
                AdMobManager.setDelayForAds()

                AdMobManager.preReLoadAdsGpsMap(activity)

                activity.startActivityForResult(intent, requestCode!!)

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                AdMobManager.admobInterstitialAd = null
                AdMobManager.preReLoadAdsGpsMap(activity)
                activity.startActivityForResult(intent, requestCode!!)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AdMobManager.canShowAppOpen = false

            }
        }

    }

    /**
     * Shows the AdMob interstitial and starts intent afterwards, without calling
     * preReLoadAdsGpsMap. The emptied admobInterstitialAd stays null until some other code loads
     * one. Both adShowCounter-gated entry points use it.
     */
    private fun showAdThenStartActivityWithoutReload(ad: InterstitialAd, activity: Activity, intent: Intent?) {
        ad.show(activity)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                AdMobManager.canShowAppOpen = true
                AdMobManager.admobInterstitialAd = null
                AdMobManager.setDelayForAds()

                activity.startActivity(intent)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                AdMobManager.admobInterstitialAd = null
                activity.startActivity(intent)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AdMobManager.canShowAppOpen = false
            }
        }

    }
    /**
     * Back-press handler. It finishes the activity at once unless the user should see ads,
     * shouldGiveFullAds is on and an ad is loaded. Otherwise it shows a dialog and then, after
     * adDialogTime, the ad, finishing on dismissal. Example: with shouldGiveFullAds false, it
     * calls preReLoadAdsGpsMap and finishes, with no dialog.
     */
    fun simpleBackPressedGps(context: Activity, ad: InterstitialAd?) {

        val purchaseStatus = PurchaseStatus(context)
        val progressDialog = SimpleDialog(context)
        if (!purchaseStatus.shouldShowAds()){
            context.finish()
            return
        }

        // Checked before the null test, so a reload is requested even when an ad already exists
        // but full ads are off.
        if (!AdMobManager.shouldGiveFullAds){

            AdMobManager.preReLoadAdsGpsMap(context)

            context.finish()
            return
        }

        if (ad == null){

            AdMobManager.preReLoadAdsGpsMap(context)

            context.finish()
            return
        }

        try {
            progressDialog.show()
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
            // Handler() binds to the calling thread's Looper, so this must be called from a Looper
            // thread, normally the main thread.
            Handler().postDelayed({
                showAdAfterDismissingDialog(progressDialog, ad, context)
            }, adDialogTime.toLong())


    }
    /**
     * Back-press variant without the shouldGiveFullAds gate. Any loaded ad is shown after the
     * dialog delay. With no ad, it requests a reload and finishes. For users who should not see
     * ads, it only finishes.
     */
    fun simpleBackPressedGps1(context: Activity, ad: InterstitialAd?) {

        val purchaseStatus = PurchaseStatus(context)
        val progressDialog = SimpleDialog(context)
        if (purchaseStatus.shouldShowAds()){

            if (ad != null) {
                try {
                    progressDialog.show()
                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                }
                Handler().postDelayed({
                    showAdThenFinishWithoutDelay(progressDialog, ad, context)
                }, adDialogTime.toLong())

            }else{
                AdMobManager.preReLoadAdsGpsMap(context)
                context.finish()
            }

        }else{
            context.finish()
        }
    }

    /**
     * Splash exit. It shows the splash interstitial if present and leaves navigation and finishing
     * to ShowGpsAdsDismissCallback. With no ad, it starts startIntent and finishes the splash at
     * once. No purchase check or delay applies here.
     */
    fun splashAdGpsSatelliteMapAdmob(
        context: Activity,
        adSplash: InterstitialAd?,
        startIntent: Intent?
    ) {

        if (adSplash != null) {
            adSplash.show(context)
            adSplash.fullScreenContentCallback =
                ShowGpsAdsDismissCallback(context, startIntent)
            return
        }
            Log.d("ConstantAdsLoadAds", "onAdDismissedFullScreenContent 12 admob")
            context.startActivity(startIntent)
            context.finish()

    }

    /**
     * Logs value as a Firebase Analytics event with an empty Bundle, on an IO-dispatched coroutine
     * so the caller returns at once. context must be non-null for getInstance.
     */
    fun logAnalyticsForClicks(value: String?, context: Context?) {
        CoroutineScope(Dispatchers.IO).launch {
            val mFirebaseAnalytics: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(context!!)

            val bundle = Bundle()
            try {
                mFirebaseAnalytics.logEvent(value!!, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Navigation gated by a counter: adShowCounter decides whether this navigation gets an ad.
     * AdMob is preferred, and MAX is used only when isReady. If the counter says no, neither ad is
     * usable, or the user should not see ads, startIntent opens immediately.
     */
    fun simpleAdsGpsAdmobActivity(
        context: Activity,
        admobInterstitialAd: InterstitialAd?,
        maxInterstitialAd: MaxInterstitialAd?,
        startIntent: Intent?,
        progressView: View?
    ) {

        val purchaseStatus = PurchaseStatus(context)
        val progressDialog = SimpleDialog(context)
        if (purchaseStatus.shouldShowAds()) {

            // Called on every navigation where ads are allowed, before any ad is checked, so it
            // runs even when no ad object is available.
            val shouldShowAds = AdMobManager.adShowCounter(context)
            if (shouldShowAds) {

                if (admobInterstitialAd != null) {

                    if (progressView != null) {
                        try {
                            progressView.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // progressView is made visible and is not hidden again here. The ad covers it
                    // after the delay.
                    Handler().postDelayed({
                        showAdThenStartActivityWithoutReload(admobInterstitialAd, context, startIntent)
                    }, adDialogTime.toLong())
                    return

                }
                // A MAX ad that exists but is not ready is treated as absent, and navigation
                // proceeds directly.
                if (maxInterstitialAd != null && maxInterstitialAd.isReady) {
                    if (progressView != null) {
                        try {
                            progressView.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Handler().postDelayed({
                        showMaxAdThenStartActivity(maxInterstitialAd, context, startIntent)
                    }, adDialogTime.toLong())
                    return

                }
                context.startActivity(startIntent)
                return
            }
            context.startActivity(startIntent)
        } else {
            context.startActivity(startIntent)
        }
    }

    /**
     * Same decision sequence as simpleAdsGpsAdmobActivity: purchase check, adShowCounter, AdMob
     * ad, ready MAX ad, else direct start.
     */
    fun withClicksAds(
        context: Activity,
        admobInterstitialAd: InterstitialAd?,
        maxInterstitialAd: MaxInterstitialAd?,
        startIntent: Intent?,
        progressView: View?
    ) {

        val purchaseStatus = PurchaseStatus(context)
        val progressDialog = SimpleDialog(context)
        if (purchaseStatus.shouldShowAds()) {

            val shouldShowAds = AdMobManager.adShowCounter(context)
            if (shouldShowAds) {

                if (admobInterstitialAd != null) {

                    if (progressView != null) {
                        try {
                            progressView.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Handler().postDelayed({
                        showAdThenStartActivityWithoutReload(admobInterstitialAd, context, startIntent)
                    }, adDialogTime.toLong())
                    return

                }
                if (maxInterstitialAd != null && maxInterstitialAd.isReady) {

                    if (progressView != null) {
                        try {
                            progressView.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Handler().postDelayed({
                        showMaxAdThenStartActivity(maxInterstitialAd, context, startIntent)
                    }, adDialogTime.toLong())
                    return

                }
                context.startActivity(startIntent)
                return
            }
            context.startActivity(startIntent)
        } else {
            context.startActivity(startIntent)
        }
    }

    /**
     * For-result navigation gated by shouldGiveFullAds instead of adShowCounter. Only AdMob is
     * used. When ads are on but no ad is shown, preReLoadAdsGpsMap runs before the activity starts
     * for result. code must be non-null on every path because of !!.
     */
    fun activityForResultAIGpsNav(
        context: Activity,
        admobInterstitialAd: InterstitialAd?,
        intent: Intent?,
        code: Int?, progressView: View?
    ) {
        val purchaseStatus = PurchaseStatus(context)
        val progressDialog = SimpleDialog(context)
        if (purchaseStatus.shouldShowAds()) {

            if (AdMobManager.shouldGiveFullAds) {
                if (admobInterstitialAd != null) {

                    if (progressView != null) {
                        try {
                            progressView.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Handler().postDelayed({
                        showAdForResult(admobInterstitialAd, context, intent, code)
                    }, adDialogTime.toLong())
                    return

                }
                // Reached when full ads are on but no AdMob ad is loaded.
                AdMobManager.preReLoadAdsGpsMap(context)

                context.startActivityForResult(intent, code!!)
            } else {

                AdMobManager.preReLoadAdsGpsMap(context)

                context.startActivityForResult(intent, code!!)
            }

        } else {
            context.startActivityForResult(intent, code!!)
        }
    }

    /**
     * Same as activityForResultAIGpsNav, but uses startActivity. Every path where ads are on and
     * no ad is shown calls preReLoadAdsGpsMap first.
     */
    fun directAdsGpsAdmobActivity(
        context: Activity,
        admobInterstitialAd: InterstitialAd?,
        startIntent: Intent?,
        progressView: View?
    ) {

        val purchaseStatus = PurchaseStatus(context)
        val progressDialog = SimpleDialog(context)
        if (purchaseStatus.shouldShowAds()) {

            if (AdMobManager.shouldGiveFullAds) {
                if (admobInterstitialAd != null) {

                    if (progressView != null) {
                        try {
                            progressView.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    Handler().postDelayed({
                        showAdDirectAndStart(admobInterstitialAd, context, startIntent)
                    }, adDialogTime.toLong())
                    return

                }

                AdMobManager.preReLoadAdsGpsMap(context)

                context.startActivity(startIntent)
            } else {

                AdMobManager.preReLoadAdsGpsMap(context)

                context.startActivity(startIntent)
            }

        } else {
            context.startActivity(startIntent)
        }
    }

}
