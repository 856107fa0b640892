/*
 * Shows a searchable list of countries for the FM section and opens a per-country screen when one
 * is tapped. onCreate takes the list already placed in mCountryNameList, builds the adapter, then
 * wires the search box so that each edit refreshes the clear icon and hands a filtered copy to the
 * adapter. The theme color is read from preferences into the shared AppConfig.APP_SELECTED_COLOR
 * before the status bar is tinted.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CountryFmAdapter
import app.binding.CountryListBinding
import app.data.CountryModel
import app.di.PurchaseStatus
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import dialog.PurchaseDialog
import app.logging.AppLog
import app.callback.CountryClickCallback
import java.util.Locale

class AllCountryListFmGpsActivity : AllCountryListBaseActivity() {
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var binding: CountryListBinding
    var purchaseHelper1: PurchaseStatus? = null
    private lateinit var premium: PurchaseDialog
    private lateinit var mAdapter: CountryFmAdapter
    private var mCountryNameListFinal = ArrayList<CountryModel>()

    /**
     * Has to be assigned before onCreate runs; it is read there with no check, and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mCountryNameList: ArrayList<CountryModel>
    /**
     * super.onBackPressed is not called, so whether the screen closes, from the system back or the
     * toolbar link, is up to ShowGpsAds.simpleBackPressedGps.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("AllCountryListFmGpsActivityOnBackPressed", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CountryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        purchaseHelper1 = PurchaseStatus(this)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        ShowGpsAds.logAnalyticsForClicks("AllCountryListFmGpsActivityStart", this)
        // The premium card shows only when the feature flag is on and PurchaseStatus says ads
        // should show; INVISIBLE, not GONE, keeps its space in the toolbar.
        if (AppConfig.isPremiumShow) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.toolbar.cardPremiumNav.visibility = View.VISIBLE
            } else {
                binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
            }
        } else {
            binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
        }

        // Only the reference is copied, so both fields hold the same list, and filterList always
        // scans it whole instead of narrowing an earlier result.
        mCountryNameListFinal = mCountryNameList
        AppLog.log("onCreate:   =====" + mCountryNameListFinal.size)

        // The adapter is built before clickListeners registers the text watcher, because
        // filterList uses mAdapter and would fail on an unset lateinit.
        showCountryNameRecycler(mCountryNameListFinal)
        clickListeners()
        setThemeColor()
        initBannerAd()
        // Sets the clear icon for the starting text, since the watcher only fires on later edits.
        updateSearchAndCrossIconVisibility()
        premium = PurchaseDialog(this)
        binding.toolbar.cardPremiumNav.setOnClickListener { openPremiumScreen(this, it) }
    }

    private fun clickListeners() {

        binding.etSearchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSearchAndCrossIconVisibility()
                filterList(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.toolbar.backLink.setOnClickListener { goBack(this, it) }
        binding.crossIcon.setOnClickListener { clearSearchText(this, it) }

        binding.toolbar.titleToolbar.text = "FM"

    }

    /**
     * Case-insensitive substring match in the default locale: typing "IN" becomes "in" and matches
     * a name "India" through "india". An empty query matches every item, so the full list comes
     * back. Matches are copied into new CountryModel objects from name, code and iso.
     */
    private fun filterList(text: String) {
        val filteredList = ArrayList<CountryModel>()
        for (item in mCountryNameListFinal) {
            if (item.name.lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            ) {
                filteredList.add(CountryModel(item.name, item.code, item.iso))
            }
        }
        mAdapter.filterSearchList(filteredList)
    }

    private fun initBannerAd() {
        val adContainer = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(adContainer, binding.bannerID, this)
    }

    private fun setThemeColor() {
        // A missing preference falls back to a fixed default color, and the result is written to
        // the shared AppConfig field, where any later reader sees this value.
        val savedColor: String? =
            mPreferenceManagerClassGps.getString("appColor", null)
        Log.d("AppConstantsGps", "onColorClick:  background     $savedColor      ")
        if (savedColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = savedColor
        }
        val window: Window = this.window
        // Drawing system bar backgrounds and dropping translucent status are both needed for
        // statusBarColor to take effect; parseColor throws IllegalArgumentException if the saved
        // string is not a valid color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        Log.d("AppConstantsGps", "onColorClick:  ThemesActivity     ${AppConfig.APP_SELECTED_COLOR}      ")
    }

    private fun showCountryNameRecycler(list: ArrayList<CountryModel>) {
        mAdapter = CountryFmAdapter(list, this, object : CountryClickCallback {
            // Opens FmListCountryActivity for the tapped country, passing only its name under the
            // AppConfig.countryNameFm key.
            override fun onFlagClick(model: CountryModel) {
                val intent = Intent(this@AllCountryListFmGpsActivity, FmListCountryActivity::class.java)
                intent.putExtra(AppConfig.countryNameFm, model.name)
                startActivity(intent)
            }
        })
        binding.countryRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AllCountryListFmGpsActivity)
            adapter = mAdapter
        }
    }

    private fun updateSearchAndCrossIconVisibility() {
        // Trimmed first, so text of only spaces still hides the clear icon.
        val searchText: String = binding.etSearchText.text.toString().trim()
        if (searchText.isEmpty()) {
            binding.crossIcon.visibility = View.GONE
        } else {
            binding.crossIcon.visibility = View.VISIBLE
        }
    }

    companion object {

        fun openPremiumScreen(activity: AllCountryListFmGpsActivity, view: View) {
            activity.startActivity(
                Intent(
                    activity,
                    PremiumActivity::class.java
                )
            )
        }

        fun clearSearchText(activity: AllCountryListFmGpsActivity, view: View) {
            // Setting empty text fires the watcher, which hides the icon and restores the full
            // list.
            activity.binding.etSearchText.setText("")
        }

        fun goBack(activity: AllCountryListFmGpsActivity, view: View) {
            activity.onBackPressed()
        }

    }
}
