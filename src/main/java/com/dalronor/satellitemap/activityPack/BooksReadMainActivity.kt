/*
 * Shows one book's page in a WebView, using the link and title passed by the book list. onCreate
 * inflates the layout, loads the banner ad and takes the DataDirLock; if the lock fails, it stops
 * before the WebView and toolbar are set up. The page load is posted to the WebView, and
 * ReadWebViewClient keeps later navigation inside it and drives a loading animation. The back key
 * walks the WebView history before leaving, and onDestroy tears the WebView down and then releases
 * the lock.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.di.PurchaseStatus
import app.binding.BooksReadMainBinding
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import dialog.PurchaseDialog
import app.settings.AppConfig
import app.settings.DataDirLock
import app.settings.PreferenceManagerGps
import java.io.IOException

/**
 * Main activity for BooksReadMain, which inherits from ParentGpsActivity.
 */
class BooksReadMainActivity
    () : ParentGpsActivity() {
    private lateinit var binding: BooksReadMainBinding
    private lateinit var mLink: String
    private lateinit var mName: String
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var premium: PurchaseDialog
    var purchaseHelper1: PurchaseStatus? = null
    // Taken in onCreate and released by unlock in onDestroy.
    private lateinit var dataDirLock: DataDirLock
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BooksReadMainBinding.inflate(
            layoutInflater
        )
        val view: View = binding.root
        setContentView(view)
        // Uses binding, so it must follow the inflate above.
        initBannerAd()

        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        purchaseHelper1 = PurchaseStatus(this)
        dataDirLock = DataDirLock(this)

        // On IOException, onCreate returns here. The premium card, WebView, title and theme are
        // then never set, and only the inflated layout and banner remain.
        try {
            dataDirLock.lock()
            Log.d("TAG", "lock: ")
        } catch (e: IOException) {
            Log.d("TAG", "Failed to acquire lock: " + e.message)
            return
        }

        // The analytics event is logged only when isPremiumShow() is true. The premium card is
        // VISIBLE only when both checks pass; all other cases leave it INVISIBLE, which keeps its
        // space.
        if(AppConfig.isPremiumShow()) {
            ShowGpsAds.logAnalyticsForClicks("BooksReadMainActivityStart", this)
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.toolbar.cardPremiumNav.visibility = View.VISIBLE
            } else {
                binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
            }
        }else{
            binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
        }
        try {
            // A missing extra gives null, and calling toString() on null yields the text "null".
            // So mLink and mName become "null" instead of throwing, and the catch below never sees
            // this case.
            mLink = intent.getStringExtra("BookLink").toString()
            mName = intent.getStringExtra("BookName").toString()

            // Configure WebView settings
            binding.webViewNase.settings.javaScriptEnabled = true
            binding.webViewNase.webViewClient = ReadWebViewClient()

            // Load URL in WebView
            binding.webViewNase.post(
                { // Load the URL in the WebView
                    binding.webViewNase.loadUrl(mLink)
                })
        } catch (e: Exception) {
            Log.d("WebViewError", "Error loading URL", e)
        }
        setThemeColor()
        val titleToolbar = binding.toolbar.titleToolbar
        titleToolbar.text = mName
        binding.toolbar.backLink.setOnClickListener { view2 -> onBackPressed() }
        premium = PurchaseDialog(this)
        binding.toolbar.cardPremiumNav.setOnClickListener(View.OnClickListener { view3 ->
            val premiumIntent = Intent(
                this,
                PremiumActivity::class.java
            )
            startActivity(premiumIntent)
        })
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("BooksReadMainActivityExit", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    private fun initBannerAd() {
        val adView = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(adView, binding.bannerID, this)
    }

    /**
     * WebViewClient subclass to handle HTTP requests in BooksReadMain.
     */
    inner class ReadWebViewClient : WebViewClient() {
        /**
         * Every link the page follows is loaded in this same WebView, and returning true marks the
         * URL as handled, so no outside app opens it. Loads started by the app's own loadUrl do
         * not pass through here, so the animation shows only for later navigations; onPageFinished
         * hides it again. A null view or url throws inside the try and is swallowed, yet the
         * animation is still shown.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            try {
                view!!.loadUrl(url!!)
            } catch (ex: Exception) {
                // Ignore exceptions during URL loading.
            }
            binding.lottiAnim.visibility = View.VISIBLE
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.lottiAnim.visibility = View.GONE
        }
    }

    // The WebView is cleared and destroyed after super.onDestroy; clearCache(true) also removes
    // disk-cached files. The lock is released last. unlock runs even when lock failed in onCreate,
    // because dataDirLock is assigned before the attempt.
    public override fun onDestroy() {
        super.onDestroy()
        binding.webViewNase.clearCache(true)
        binding.webViewNase.clearHistory()
        binding.webViewNase.removeAllViews()
        binding.webViewNase.destroy()

        Log.d("TAG", "unlock: onDestroy")
        dataDirLock.unlock()
    }

    // Back first steps through the WebView's history. Only when there is no earlier page does the
    // key reach the default handling, which leads on to the overridden onBackPressed.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webViewNase.canGoBack()) {
                binding.webViewNase.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // setThemeColor uses this check to change the window only while the activity is neither
    // finishing nor destroyed.
    private fun isActivityValid(): Boolean {
        // Checks if the activity is still active and not destroyed
        return !isFinishing && !isDestroyed
    }
    private fun setThemeColor() {
        // A missing preference (null) falls back to the fixed default color. A stored value that
        // is not a valid color string makes Color.parseColor throw IllegalArgumentException below.
        val selectedColor = mPreferenceManagerClassGps.getString("appColor", null)
        Log.d(
            "AppConstantsGps",
            "onColorClick:  background     $selectedColor      "
        )
        if (selectedColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = selectedColor
        }
        if (isActivityValid()) {
            // Safe UI update
            val window = window
            // Drawing system bar backgrounds and clearing the translucent status flag are needed
            // for statusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
            Log.d(
                "AppConstantsGps",
                "onColorClick: ThemesActivity " + AppConfig.APP_SELECTED_COLOR
            )
        } else {
            // Handle the case where the Activity is not valid
            Log.w("AppConstantsGps", "setThemeColor: Activity is finishing or destroyed, cannot update theme.")
        }
    }
}
