/*
 * Drawer screen on top of ParentGpsActivity: onCreate inflates its own layout, logs a start event,
 * then fetches the consent information and the preference store before setThemeColor and
 * drawerLayoutClicks run, because both read those lateinit fields. The saved "appColor" preference
 * is copied into the global AppConfig.APP_SELECTED_COLOR and then painted onto the status bar and
 * the home card. The theme dialog's exit callback repaints from the preference unless
 * AppConfig.dialogCheck is set. The cross and home buttons leave through onBackPressed, so every
 * exit is logged.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import app.binding.NewDrawerBinding
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import app.settings.PrivacyPolicyHelper
import dialog.ThemeDialog
import callbacks.AdExitCallback

class NewDrawerActivity : ParentGpsActivity() {

    private lateinit var binding: NewDrawerBinding


    private lateinit var consentInformation: ConsentInformation

    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps

    private fun drawerLayoutClicks() {

        ////////////////////////////consent//////////////////////////////
        binding.adsConsent.visibility =
            if (consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Opens the UMP privacy options form; a form error is only logged, and the screen stays as
        // it is.
        binding.adsConsent.setOnClickListener { view: View? ->
            UserMessagingPlatform.showPrivacyOptionsForm(this,
                OnConsentFormDismissedListener { formError: FormError? ->
                    if (formError != null) {
                        Log.d(
                            "TAG",
                            "onCreate: " + formError.getMessage()
                        )
                    }
                })
        }
        ////////////////////////////consent//////////////////////////////
        binding.btnCross.setOnClickListener { onCrossClick() }
        binding.cvHome.setOnClickListener { onHomeClick() }
        binding.privacyPolicyTv.setOnClickListener { onPrivacyClick() }
        binding.shareAppDrawer.setOnClickListener { onShareClick() }
        binding.rateAppTv.setOnClickListener { onRateClick() }
        binding.moreAppTv.setOnClickListener { onMoreAppsClick() }
        binding.iconTypes.setOnClickListener { onIconTypesClick() }
        binding.themes.setOnClickListener { onThemesClick() }


    }

    //////////////////////////////////////////////////////////////functionality/////////////////////////////////////////////////////////////////////////////////////////


    private fun onCrossClick() {
        // The cross and home buttons both route through the overridden onBackPressed, so the exit
        // analytics event fires for either one.
        onBackPressed()
    }

    private fun onHomeClick() {
        onBackPressed()
    }

    private fun onPrivacyClick() {
        startActivity(Intent(this@NewDrawerActivity, PrivacyActivity::class.java))
    }

    private fun onShareClick() {
        PrivacyPolicyHelper.shareUsApp(this)
    }

    private fun onRateClick() {

        PrivacyPolicyHelper.rateUsApp(this)
    }

    private fun onMoreAppsClick() {
        PrivacyPolicyHelper.moreOurApp(this)
    }

    private fun onIconTypesClick() {
        ShowGpsAds.logAnalyticsForClicks("NewDrawerToIconListActivity", this)
        startActivity(Intent(this@NewDrawerActivity, IconListActivity::class.java))
    }

    private fun onThemesClick() {
        setThemes()
    }

    /**
     * Does the same work as setThemeColor without the logging, and runs after the theme dialog
     * closes. A stored string that Color.parseColor cannot read throws IllegalArgumentException,
     * and nothing here catches it.
     */
    private fun reapplyThemeColor() {

       val color = mPreferenceManagerClassGps.getString("appColor", null)
        // With no saved preference the default "#9AE2A3" is used, and it is written back into the
        // shared AppConfig field.
        if (color==null)
        {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        }else{
            AppConfig.APP_SELECTED_COLOR = color
        }


        // The window must draw system bar backgrounds and must not be translucent for
        // statusBarColor to have any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        binding.cvHome.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
    }

    private fun setThemeColor() {
        val color = mPreferenceManagerClassGps.getString("appColor", null)
        Log.d("AppConstantsGps", "onColorClick:  background     $color      ")
        if (color == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = color
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        binding.cvHome.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        Log.d("AppConstantsGps", "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR + "      ")
    }

    private fun setThemes() {
        val dialog = ThemeDialog(this, object : AdExitCallback {
            override fun onExitClick() {
                // When AppConfig.dialogCheck is true the colours are left as they were when the
                // dialog closes.
                if (!AppConfig.dialogCheck) {
                    reapplyThemeColor()
                }
            }
        })
        // If show throws, the exception is swallowed and no theme dialog appears.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }


    override fun onBackPressed() {

        // The event is logged before super, so it is recorded even though super finishes the
        // activity.
        ShowGpsAds.logAnalyticsForClicks("NewDrawerActivityExit", this)
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewDrawerBinding.inflate(layoutInflater)
        // This replaces the layout that ParentGpsActivity.onCreate set just before.
        setContentView(binding.root)
        ShowGpsAds.logAnalyticsForClicks("NewDrawerActivityStart", this)
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)

        setThemeColor()
       drawerLayoutClicks()

    }


}
