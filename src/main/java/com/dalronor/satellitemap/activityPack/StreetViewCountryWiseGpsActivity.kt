/*
 * Shows street-view entries in a two-column grid and opens ThreeSixtyStreetViewActivity for the
 * entry tapped, passing the whole model as the "streetView" extra. onCreate loads the banner,
 * reads the saved theme color into the shared AppConfig.APP_SELECTED_COLOR, and then builds the
 * grid. That order matters, because the adapter takes the color value at construction time. The
 * entries come from listStreetViews, which this class declares lateinit but never assigns, so it
 * must hold a value before onCreate reaches setRecyclerStreetViewData. Clicks, back presses and
 * the premium icon follow the same analytics and interstitial pattern as StreetViewActivity.
 */
package com.dalronor.satellitemap.activityPack

import app.adapter.StreetViewAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.gps.handlers.StreetViewCountryWiseGpsActivityBase
import app.di.PurchaseStatus
import app.callback.StreetViewCallback
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.hiltPack.StreetViewModelAi
import app.binding.StreetViewCountryBinding
import dialog.PurchaseDialog
import app.util.DebugLogger
import app.settings.AppConfig
import app.settings.PreferenceManagerGps

class StreetViewCountryWiseGpsActivity : StreetViewCountryWiseGpsActivityBase() {
    private lateinit var mAdapterStreets: StreetViewAdapter
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private val mFinalStreetViewList = ArrayList<StreetViewModelAi>()
    private lateinit var mNameCountry: String
    private lateinit var premium: PurchaseDialog
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException, in
     * setRecyclerStreetViewData.
     */
    lateinit var listStreetViews: ArrayList<StreetViewModelAi>
    private lateinit var binding:StreetViewCountryBinding
    var purchaseHelper1: PurchaseStatus? = null


    private fun clickListener() {
        binding?.topText?.text = "Live Street View"
        binding.back.setOnClickListener { onBackPressed() }
    }

    private fun initBannerAd() {
        val adContainer = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(
            adContainer,
            binding.bannerID, this
        )
    }

    /**
     * Copies every source entry, field by field, into new StreetViewModelAi objects in
     * mFinalStreetViewList, then attaches a fresh adapter. For example, five source entries give
     * five tiles, laid out as three rows in the two-column grid.
     */
    private fun setRecyclerStreetViewData() {
        // Clearing first keeps a repeated call from appending a second copy of each entry.
        mFinalStreetViewList.clear()


        for (i in listStreetViews.indices) {
            mFinalStreetViewList.add(
                StreetViewModelAi(
                    listStreetViews[i].Country,
                    listStreetViews[i].Placename,
                    listStreetViews[i].AI,
                    listStreetViews[i].AI_fantasy_images,
                    listStreetViews[i].Placelat,
                    listStreetViews[i].Placelng,
                    listStreetViews[i].viewer360,
                    listStreetViews[i].Thumbnail3D
                )
            )
        }
        val callback: StreetViewCallback = object : StreetViewCallback {
            override fun onStreetViewClick(model: StreetViewModelAi) {
                ShowGpsAds.logAnalyticsForClicks(
                    "StreetViewCountryWiseToThreeSixty",
                    this@StreetViewCountryWiseGpsActivity
                )
                val intent = Intent(
                    this@StreetViewCountryWiseGpsActivity,
                    ThreeSixtyStreetViewActivity::class.java
                )
                // This putExtra overload compiles only because StreetViewModelAi is Parcelable or
                // Serializable. The receiver gets the same eight fields copied above.
                intent.putExtra("streetView", model)
                ShowGpsAds.directAdsGpsAdmobActivity(
                    this@StreetViewCountryWiseGpsActivity,
                    AdMobManager.admobInterstitialAd,
                    intent,
                    binding.adView
                )
            }
        }

        mAdapterStreets = StreetViewAdapter(
            mFinalStreetViewList,
            AppConfig.APP_SELECTED_COLOR,
            this,
            callback
        )

        val manager =
            GridLayoutManager(this, 2)
        val recyclerView = binding.countryStreetRecycler
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = manager
        recyclerView.adapter = mAdapterStreets
    }


    private fun setThemeColor() {
        val savedColor = mPreferenceManagerClassGps.getString(
            "appColor",
            null
        )
        DebugLogger.log("onColorClick:  background     ", savedColor, "      ", "AppConstantsGps")
        // A null result means no color was ever saved, so the fixed default is used.
        if (savedColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = savedColor
        }
        val window = this.window
        // Let the window draw the status bar background in the selected theme color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Color.parseColor throws IllegalArgumentException for a malformed stored value.
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

        Log.d("AppConstantsGps", "onColorClick:  ThemesActivity" + AppConfig.APP_SELECTED_COLOR)
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("StreetViewCountryWiseGpsExit", this)
        // super.onBackPressed is not called, so leaving the screen is left to
        // simpleBackPressedGps.
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= StreetViewCountryBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initBannerAd()
        // Must precede setThemeColor, which reads this lateinit property.
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        setThemeColor()

        // If the extra is missing, toString on the null String? yields the four-character text
        // "null" rather than throwing.
        mNameCountry = (intent.getStringExtra("CountryNameStreetView") as String?).toString()
        setRecyclerStreetViewData()
        clickListener()
        purchaseHelper1 = PurchaseStatus(this)

        ShowGpsAds.logAnalyticsForClicks("StreetViewCountryWiseGpsStart", this)
        // The premium icon is VISIBLE only when both checks pass, and INVISIBLE otherwise.
        if (AppConfig.isPremiumShow()) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.imgPremium.visibility = View.VISIBLE
            } else {
                binding.imgPremium.visibility = View.INVISIBLE
            }
        } else {
            binding.imgPremium.visibility = View.INVISIBLE
        }
        premium = PurchaseDialog(this)

        binding.imgPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

    }

    /**
     * Resets the shared binding.adView to GONE on every return to the foreground, including after
     * coming back from the 360 screen.
     */
    override fun onResume() {
        super.onResume()
        binding.adView.visibility = View.GONE
    }
}
