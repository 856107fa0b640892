/*
 * Builds the purchase screen. Each plan card is shown or hidden by an AppConfig flag, labeled with
 * AppConfig price strings and wired to a companion handler that logs an analytics event and starts
 * the matching PurchaseHelper purchase. onCreate must assign the binding and create the helper
 * before checkVisibility runs or any listener fires, because all of them dereference both with !!.
 * Back and the close button both finish the activity, and text is laid out at font scale 1.0.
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
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import app.binding.ActivityPremiumScreenBinding
import app.settings.AppConfig

class PremiumActivity : AppCompatActivity() {
    private var purchaseHelper: PurchaseHelper? = null
    /**
     * Nullable and public, but set as the first step of onCreate, after which every use here
     * treats it as non-null through !!.
     */
    var binding: ActivityPremiumScreenBinding? = null
    var TAG: String = "PremiumActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        purchaseHelper = PurchaseHelper(this)
        ShowGpsAds.logAnalyticsForClicks("PremiumActivityStart",this)
        binding!!.title2.text=AppConfig.subsc
        // Needs the binding already inflated; it also fills tvPriceWeekly, which its last block
        // may hide again.
        checkVisibility()
        hideStatusBar()

        // Yearly wins when both flags are on. The weekly branch runs only when yearly is off,
        // which is the same case in which checkVisibility hides the weekly card's own price.
        if (AppConfig.inAppYearly) {
            val priceText: String = AppConfig.billingYearly
            val fullText: String = "$priceText / Yearly"
            val spannableString = SpannableString(fullText)
            // fullText starts with priceText, so startIndex is 0. For example, "$9.99" gives
            // "$9.99 / Yearly" with bold and black on indices 0 to 5, and " / Yearly" keeps the
            // default style.
            val startIndex: Int = fullText.indexOf(priceText)
            val endIndex: Int = startIndex + priceText.length


            val boldSpan = StyleSpan(Typeface.BOLD)
            // Exclusive at both ends, so text inserted beside the price would not take the style.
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
     * FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen's decor limits, so content
     * draws under the status bar area.
     */
    private fun hideStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * Each card is VISIBLE exactly when its AppConfig flag is true, and GONE otherwise, so absent
     * plans take no layout space.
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

        // When weekly is the top offer, the weekly card shows the AppConfig.subsc title in place
        // of its name and price labels, since onCreate puts the weekly price into click8Text in
        // this case.
        if (!AppConfig.inAppYearly && AppConfig.inAppWeekly){
            binding!!.titleWeekly.visibility=View.VISIBLE
            binding!!.titleWeekly.text=AppConfig.subsc
            binding!!.tvWeekly.visibility=View.GONE
            binding!!.tvPriceWeekly.visibility=View.GONE
        }

    }


    companion object {
        /**
         * Logs the click, gives the monthly card the selected stroke color and resets the one-time
         * card, then starts the monthly purchase. onOneTimeClick applies the same two colors the
         * other way round, and onYearlyClick changes no stroke.
         */
        private fun onMonthlyClick(activity: PremiumActivity, view: View) {
            ShowGpsAds.logAnalyticsForClicks("inAppMonthlyClicked", activity)
            activity.binding!!.cVMonthly.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#289350")))
            activity.binding!!.cVOneTime.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#5F5F5F")))
            activity.purchaseHelper!!.purchaseStreetViewMonthlyPackage()
        }

        private fun onYearlyClick(activity: PremiumActivity, view: View) {
            ShowGpsAds.logAnalyticsForClicks("inAppYearlyClicked", activity)
            activity.purchaseHelper!!.purchaseStreetViewYearlyPackage()
        }

        private fun onWeeklyClick(activity: PremiumActivity, view: View) {
            ShowGpsAds.logAnalyticsForClicks("inAppWeeklyClicked", activity)
            activity.binding!!.cvWeekly.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#289350")))
            activity.purchaseHelper!!.purchaseStreetViewWeeklyPackage()
        }

        private fun onOneTimeClick(activity: PremiumActivity, view: View) {
            ShowGpsAds.logAnalyticsForClicks("inAppOneTimeClicked", activity)
            activity.binding!!.cVMonthly.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#5F5F5F")))
            activity.binding!!.cVOneTime.setStrokeColor(
                ColorStateList.valueOf(Color.parseColor("#289350")))
            activity.purchaseHelper!!.purchaseGpsSatelliteAdsPackage()
        }

        private fun onCloseClick(activity: PremiumActivity, view: View) {
            activity.onBackPressed()

        }

        /**
         * Opens the store's subscription management page through ACTION_VIEW. If starting it
         * throws, for example when no app can handle the intent, the message is printed to
         * standard output and the screen stays as it was.
         */
        private fun onManageSubscriptionsClick(activity: PremiumActivity, view: View) {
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
    }

    /**
     * Skips super, so default back dispatch does not run and the activity simply finishes.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Copies the base configuration, forces fontScale to 1.0 and attaches a context built from the
     * copy, so the system font-size setting does not enlarge this layout.
     */
    override fun attachBaseContext(base: Context) {
        val newOverride: Configuration = Configuration(base.resources.configuration)
        newOverride.fontScale = 1.0f
        super.attachBaseContext(base.createConfigurationContext(newOverride))
    }
}
