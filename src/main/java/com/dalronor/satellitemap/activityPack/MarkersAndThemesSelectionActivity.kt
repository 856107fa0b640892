/*
 * Hub screen that leads to marker selection and to theme colour selection. onCreate inflates the
 * binding, makes the marker card open IconListActivity, loads a collapsible banner and tints the
 * status bar and two cards with the saved colour. The theme card opens a ThemeDialog whose exit
 * callback re-applies the saved colour, so the screen shows the new colour without being
 * recreated. Back presses log an analytics event and defer to the shared interstitial back
 * handler.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import callbacks.AdExitCallback
import app.binding.MarkersAndThemesSelectionBinding
import app.settings.AppConfig as AppConstantsGps
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import dialog.ThemeDialog

class MarkersAndThemesSelectionActivity : ParentGpsActivity() {
    private lateinit var binding: MarkersAndThemesSelectionBinding
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps

    private fun applySavedColors() {
        val savedColor =
            mPreferenceManagerClassGps.getString("appColor", null)
        Log.d("AppConstantsGps", "onColorClick: background $savedColor")
        // A missing preference falls back to the default colour; the chosen value is stored in the
        // shared AppConfig field.
        if (savedColor == null)
            AppConstantsGps.APP_SELECTED_COLOR = "#9AE2A3"
        else
            AppConstantsGps.APP_SELECTED_COLOR = savedColor

        val window: Window = this@MarkersAndThemesSelectionActivity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = android.graphics.Color.parseColor(AppConstantsGps.APP_SELECTED_COLOR)
        // Both cards take the same colour as the status bar; parseColor throws on an invalid
        // stored string.
        binding.cvExplore.setCardBackgroundColor(Color.parseColor(AppConstantsGps.APP_SELECTED_COLOR))
        binding.cvSetMarker.setCardBackgroundColor(Color.parseColor(AppConstantsGps.APP_SELECTED_COLOR))


        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity     " + AppConstantsGps.APP_SELECTED_COLOR
        )
    }

    private fun initBannerAd() {
        val bannerContainer = binding.bannerAd.adContainer
        // Uses the collapsible banner loader rather than the plain banner one.
        AdMobManager.loadGpsCollapsibleBannerAdMob(
            bannerContainer,
            binding.bannerID,
            this@MarkersAndThemesSelectionActivity
        )
    }

    private fun showThemeDialog() {
        // The dialog's exit callback is the point where the saved colour is read again and applied
        // to this screen.
        val themeDialog = ThemeDialog(
            this@MarkersAndThemesSelectionActivity,
            object : AdExitCallback {
                override fun onExitClick() {
                    applySavedColors()
                }
            }
        )
        // Any exception from show is logged and swallowed, leaving the screen unchanged.
        try {
            themeDialog.show()
        } catch (e: Exception) {
            Log.d(
                "ColorThemeDialogException",
                e.message.toString()
            )
        }
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks(
            "MarkersAndThemesSelectionExit",
            this@MarkersAndThemesSelectionActivity
        )
        ShowGpsAds.simpleBackPressedGps(this@MarkersAndThemesSelectionActivity,AdMobManager.admobInterstitialAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MarkersAndThemesSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        ShowGpsAds.logAnalyticsForClicks("MarkersAndThemesSelectionStart", this)
        binding.cardMarkers.setOnClickListener {
            ShowGpsAds.logAnalyticsForClicks(
                "MarkerAndThemeSelectionMarkerCardClick",
                this@MarkersAndThemesSelectionActivity
            )
            startActivity(Intent(this, IconListActivity::class.java))
        }
        initBannerAd()
        // Runs after the binding and preference manager exist, since it reads the preference and
        // tints views from the binding.
        applySavedColors()
        binding.cardThemes.setOnClickListener {
            // The exception is caught inside showThemeDialog, so the click is logged even if the
            // dialog fails to show.
            showThemeDialog()
            ShowGpsAds.logAnalyticsForClicks(
                "MarkerAndThemeSelectionCardThemeClick",
                this@MarkersAndThemesSelectionActivity
            )
        }
        // The on-screen back button goes through onBackPressed so it gets the same analytics and
        // ad handling as the system back.
        binding.back.setOnClickListener {
            onBackPressed()
        }
    }
}
