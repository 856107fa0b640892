/*
 * Shows the purchase screen that follows the splash. The plan cards are toggled by AppConfig
 * flags, filled with AppConfig price strings and bound to companion handlers that log an analytics
 * event and start the corresponding PurchaseHelper purchase. The binding and helper are created at
 * the start of onCreate and are read with !! by checkVisibility and every handler, so that order
 * must hold. Leaving by either back or the close button logs an event and opens MainNewActivity
 * instead of only finishing.
 */
package com.dalronor.satellitemap.activityPack.premium

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.di.PurchaseHelper
import com.dalronor.satellitemap.activityPack.MainNewActivity
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import app.binding.PremiumAfterSplashBinding
import app.settings.AppConfig

class PremiumAfterSplashActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; the companion handlers reach it through their activity argument
     * and assume it is set.
     */
    var binding: PremiumAfterSplashBinding? = null
    /**
     * Built from this activity in onCreate; the handlers' !! holds because the listeners are
     * attached only afterwards.
     */
    private var purchaseHelper: PurchaseHelper? = null
    var TAG: String = "PremiumActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumAfterSplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        purchaseHelper = PurchaseHelper(this)
        ShowGpsAds.logAnalyticsForClicks("PremiumAfterSplashStart",this)
        binding!!.title2.text=AppConfig.subsc


        // Also writes tvPriceWeekly and, when yearly is off but weekly is on, hides it again. That
        // is why the weekly price is put into click8Text below in that case.
        checkVisibility()
        hideStatusBar()

        // At most one branch runs, with yearly checked first; if neither flag is on, click8Text is
        // not set here.
        if (AppConfig.inAppYearly) {
            val priceText: String = AppConfig.billingYearly
            val fullText: String = "$priceText / Yearly"
            val spannableString = SpannableString(fullText)
            // The price leads fullText, so indexOf returns 0. For "$4.99" the text becomes "$4.99
            // / Yearly" and only indices 0 to 5 get bold and black.
            val startIndex: Int = fullText.indexOf(priceText)
            val endIndex: Int = startIndex + priceText.length


            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val colorSpan = ForegroundColorSpan(Color.BLACK)
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding!!.click8Text.text = spannableString

        }else if (AppConfig.inAppWeekly){

            val priceText: String = AppConfig.billingWeek
            val fullText: String = "$priceText / Weekly"
            val spannableString = SpannableString(fullText)
            val startIndex: Int = fullText.indexOf(priceText)
            val endIndex: Int = startIndex + priceText.length


            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val colorSpan = ForegroundColorSpan(Color.BLACK)
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding!!.click8Text.text = spannableString
        }

        binding!!.tvMonthlyOne.text=AppConfig.billingMonthly
        binding!!.tvOnePayment.text=AppConfig.billingLifeTime

        binding!!.cVOneTime.setOnClickListener {
            onOneTimeClick(this, it)
        }

        binding!!.cvWeekly.setOnClickListener {
            onWeeklyClick(this, it)
        }

        binding!!.cVMonthly.setOnClickListener {
            onMonthlyClick(this, it)
        }

        binding!!.cvYearly.setOnClickListener {
            onYearlyClick(this, it)
        }




        binding!!.crossB.setOnClickListener {
            onCloseClick(this, it)
        }

        binding!!.restoreText.setOnClickListener {
            onManageSubscriptionsClick(this, it)
        }




    }

    /**
     * The flag lets the window extend past the screen limits, so the layout runs under the status
     * bar area.
     */
    private fun hideStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * Visibility mirrors the four AppConfig plan flags one to one, using GONE so that absent cards
     * leave no gap.
     */
    private fun checkVisibility() {
        val inAppYearly: Boolean = AppConfig.inAppYearly
        if (inAppYearly) {
            binding!!.cvYearly.visibility = View.VISIBLE
        } else {
            binding!!.cvYearly.visibility = View.GONE
        }

        val inAppMonthly: Boolean = AppConfig.inAppMonthly
        if (inAppMonthly) {
            binding!!.cVMonthly.visibility = View.VISIBLE
        } else {
            binding!!.cVMonthly.visibility = View.GONE
        }

        val inAppWeekly = AppConfig.inAppWeekly
        if (inAppWeekly) {
            binding!!.cvWeekly.visibility = View.VISIBLE
            binding!!.tvPriceWeekly.text=AppConfig.billingWeek
        } else {
            binding!!.cvWeekly.visibility = View.GONE
        }

        val inAppOneTime: Boolean = AppConfig.inAppOneTime
        if (inAppOneTime) {
            binding!!.cVOneTime.visibility = View.VISIBLE
        } else {
            binding!!.cVOneTime.visibility = View.GONE
        }

        // When weekly is the best offer shown, the weekly card swaps its name and price for the
        // AppConfig.subsc title.
        if (!AppConfig.inAppYearly && AppConfig.inAppWeekly){
            binding!!.titleWeekly.visibility=View.VISIBLE
            binding!!.titleWeekly.text=AppConfig.subsc
            binding!!.tvWeekly.visibility=View.GONE
            binding!!.tvPriceWeekly.visibility=View.GONE
        }

    }


    companion object {
        /**
         * Leaves every card stroke unchanged, unlike the monthly and one-time handlers.
         */
        private fun onYearlyClick(splashActivity: PremiumAfterSplashActivity, view: View) {
            ShowGpsAds.logAnalyticsForClicks("inAppYearlyClicked",splashActivity)
            splashActivity.purchaseHelper!!.purchaseStreetViewYearlyPackage()
        }

        /**
         * Resets the monthly stroke, gives the one-time card the color that onMonthlyClick gives
         * the monthly card, then starts the one-time package purchase.
         */
        private fun onOneTimeClick(splashActivity: PremiumAfterSplashActivity, view: View) {
            ShowGpsAds.logAnalyticsForClicks("inAppOneTimeClicked",splashActivity)
            splashActivity.binding!!.cVMonthly.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#5F5F5F")))
            splashActivity.binding!!.cVOneTime.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#289350")))
            splashActivity.purchaseHelper!!.purchaseGpsSatelliteAdsPackage()
        }

        /**
         * Delegates to onBackPressed, so closing also logs and opens MainNewActivity.
         */
        private fun onCloseClick(splashActivity: PremiumAfterSplashActivity, view: View) {
            splashActivity.onBackPressed()
        }

        private fun onMonthlyClick(splashActivity: PremiumAfterSplashActivity, view: View) {
            ShowGpsAds.logAnalyticsForClicks("inAppMonthlyClicked",splashActivity)
            splashActivity.binding!!.cVMonthly.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#289350")))
            splashActivity.binding!!.cVOneTime.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#5F5F5F")))
            splashActivity.purchaseHelper!!.purchaseStreetViewMonthlyPackage()
        }

        /**
         * Sends an ACTION_VIEW intent for the store subscriptions page. Any exception, for
         * instance when nothing can open it, is printed and otherwise ignored.
         */
        private fun onManageSubscriptionsClick(activity: PremiumAfterSplashActivity, view: View) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                )
            } catch (e: Exception) {
                println(e.message)
            }
        }

        /**
         * Sets only the weekly card's stroke; no handler here resets it.
         */
        private fun onWeeklyClick(activity: PremiumAfterSplashActivity, view: View) {
            ShowGpsAds.logAnalyticsForClicks("inAppWeeklyClicked",activity)
            activity.binding!!.cvWeekly.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#289350")))
            activity.purchaseHelper!!.purchaseStreetViewWeeklyPackage()
        }
    }

    /**
     * Neither super nor finish is called, and the intent carries no flags, so nothing here removes
     * this screen from the task when MainNewActivity opens.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("PremiumAfterSplashToMainNew", this)
        val intent = Intent(this, MainNewActivity::class.java)
        startActivity(intent)
    }
    /**
     * Pins fontScale to 1.0 on a copy of the incoming configuration and attaches a context built
     * from it, so system font-size changes do not resize this screen's text.
     */
    override fun attachBaseContext(base: Context) {
        val newOverride: Configuration =
            android.content.res.Configuration(base.resources.configuration)
        newOverride.fontScale = 1.0f
        super.attachBaseContext(base.createConfigurationContext(newOverride))
    }

}
