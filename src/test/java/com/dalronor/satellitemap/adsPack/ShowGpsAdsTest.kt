/*
 * Tests the two interstitial helpers in ShowGpsAds and the shared flags they set on AdMobManager.
 * LoadedAd counts its show calls and keeps the content callback the helper installs. The test then
 * plays that callback's show, dismiss or fail events by hand. Each show happens only after
 * adDialogTime ms of main-looper time, so tests advance the looper before checking shows. The
 * flags live on AdMobManager rather than on a test instance, so reset() puts them back after every
 * test.
 */
package com.dalronor.satellitemap.adsPack

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The interstitial helpers' branches: buyers never see an ad, an ad goes first and the move waits for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowGpsAdsTest {
    /** An interstitial that has loaded (test code only): it counts its shows; the test plays the SDK's callbacks. */
    private class LoadedAd : InterstitialAd() {
        var shows = 0
        private var callback: FullScreenContentCallback? = null
        /**
         * Counting is all show does, so no ad UI appears and only the callbacks move the flow on.
         */
        override fun show(activity: Activity) { shows++ }
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
    }

    /**
     * JUnit makes a new test instance for each test, so each test starts with a fresh resumed
     * activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The "next" action is how assertions recognise this intent among the started activities.
     */
    private val next = Intent(activity, Activity::class.java).setAction("next")

    @After
    fun reset() {
        // Restores the defaults: full ads allowed, no stored interstitial, app-open ads allowed;
        // without this a test's flags would carry into the next test.
        AdMobManager.shouldGiveFullAds = true
        AdMobManager.admobInterstitialAd = null
        AdMobManager.canShowAppOpen = true
    }

    private fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun backPressShowsTheAdFirstThenFinishesAndPausesAds() {
        val ad = LoadedAd()
        AdMobManager.admobInterstitialAd = ad
        ShowGpsAds.simpleBackPressedGps(activity, ad)
        // The activity does not finish yet, because the ad is shown only after the dialog delay.
        assertFalse(activity.isFinishing)
        passTime(ShowGpsAds.adDialogTime.toLong())
        assertEquals(1, ad.shows)
        ad.fullScreenContentCallback!!.onAdShowedFullScreenContent()
        // While the interstitial is on screen, app-open ads are blocked.
        assertFalse(AdMobManager.canShowAppOpen)
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertTrue(activity.isFinishing)
        assertNull(AdMobManager.admobInterstitialAd)
        assertTrue(AdMobManager.canShowAppOpen)
        // After a dismissal, full ads are paused until next_ads_time ms of looper time have
        // passed.
        assertFalse(AdMobManager.shouldGiveFullAds)
        passTime(AdMobManager.next_ads_time)
        assertTrue(AdMobManager.shouldGiveFullAds)
    }

    @Test
    fun backPressWithoutAdOrDuringThePauseOrForABuyerJustFinishes() {
        ShowGpsAds.simpleBackPressedGps(activity, null)
        assertTrue(activity.isFinishing)

        val ad = LoadedAd()
        val paused = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With the pause flag off, the helper finishes at once instead of showing the ad.
        AdMobManager.shouldGiveFullAds = false
        ShowGpsAds.simpleBackPressedGps(paused, ad)
        assertTrue(paused.isFinishing)

        val buyer = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdMobManager.shouldGiveFullAds = true
        // A true "one_month" entry in "PurchasePrefs" marks a buyer; commit() writes it
        // synchronously, so the helper sees it straight away.
        buyer.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).edit().putBoolean("one_month", true).commit()
        ShowGpsAds.simpleBackPressedGps(buyer, ad)
        assertTrue(buyer.isFinishing)
        passTime(ShowGpsAds.adDialogTime.toLong())
        // Even after the delay, a buyer's call never reaches show.
        assertEquals(0, ad.shows)
    }

    @Test
    fun forwardMoveWaitsForTheAdOnlyWhenOneIsReady() {
        ShowGpsAds.directAdsGpsAdmobActivity(activity, null, next, null)
        // With no ad, the next screen starts immediately.
        assertEquals("next", shadowOf(activity).nextStartedActivity.action)

        val ad = LoadedAd()
        ShowGpsAds.directAdsGpsAdmobActivity(activity, ad, next, null)
        passTime(ShowGpsAds.adDialogTime.toLong())
        assertEquals(1, ad.shows)
        // Nothing is started while the ad is on screen; the move waits for dismissal.
        assertNull(shadowOf(activity).nextStartedActivity)
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertEquals("next", shadowOf(activity).nextStartedActivity.action)
        assertFalse(AdMobManager.shouldGiveFullAds)
    }

    @Test
    fun anAdThatFailsToShowStillLeavesOrMovesOn() {
        // A show failure as the ads SDK would report it, used to drive the failure branch.
        val expired = AdError(3, "The ad has expired", "com.google.android.gms.ads")
        val ad = LoadedAd()
        AdMobManager.admobInterstitialAd = ad
        ShowGpsAds.simpleBackPressedGps(activity, ad)
        passTime(ShowGpsAds.adDialogTime.toLong())
        ad.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(expired)
        assertTrue(activity.isFinishing)
        // A failure clears the stored interstitial just as a dismissal does.
        assertNull(AdMobManager.admobInterstitialAd)

        val forward = Robolectric.buildActivity(Activity::class.java).setup().get()
        val other = LoadedAd()
        ShowGpsAds.directAdsGpsAdmobActivity(forward, other, next, null)
        passTime(ShowGpsAds.adDialogTime.toLong())
        other.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(expired)
        assertEquals("next", shadowOf(forward).nextStartedActivity.action)
    }
}
