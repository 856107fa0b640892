/*
 * Shows a searchable list of countries with their codes, where tapping a row does nothing because
 * FlagClickListener ignores the click. onCreate takes the list already in mCountryNameList, loads
 * the banner, builds the adapter and then attaches the search watcher, which logs an analytics
 * event, updates the clear icon and passes a filtered copy to the adapter on every edit. The saved
 * theme color is copied into the shared AppConfig.APP_SELECTED_COLOR and applied to the status
 * bar.
 */
package com.dalronor.satellitemap.activityPack

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CountryAdapter
import app.binding.ActivityAllCountryNameBinding
import app.data.CountryModel
import app.di.PurchaseStatus
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import dialog.PurchaseDialog
import app.logging.AppLog
import java.util.Locale

class AllCountryNameGpsActivity : AllCountryNameBaseActivity() {
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var binding: ActivityAllCountryNameBinding
    private lateinit var mAdapter: CountryAdapter
    private var mCountryNameListFinal = ArrayList<CountryModel>()
    var purchaseHelper1: PurchaseStatus? = null
    private lateinit var premium: PurchaseDialog
    /**
     * Must be set before onCreate, which reads it unchecked; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCountryNameList: ArrayList<CountryModel>
    /**
     * No super call here, so closing the screen depends on ShowGpsAds.simpleBackPressedGps.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("AllCountryNameGpsActivityExit", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllCountryNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        purchaseHelper1 = PurchaseStatus(this)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        ShowGpsAds.logAnalyticsForClicks("AllCountryNameGpsStart", this)

        // Both names point to the same list, and filterList always scans it in full rather than
        // the last result.
        mCountryNameListFinal = mCountryNameList
        AppLog.log("onCreate:   =====" + mCountryNameListFinal.size)

        initBannerAd()
        // Must come before the watcher below, since filterList calls the lateinit mAdapter.
        showCountryNameRecycler(mCountryNameListFinal)
        updateSearchAndCrossIconVisibility()

        binding.etSearchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Logged on every edit, including the clear done by clearSearchText, not once per
                // search.
                ShowGpsAds.logAnalyticsForClicks("AllCountryNameGpsSearchClicked", this@AllCountryNameGpsActivity)
                updateSearchAndCrossIconVisibility()
                filterList(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.back.setOnClickListener { goBack(this, it) }
        binding.topText.text = "STD & ISO Code"
        binding.crossIcon.setOnClickListener { clearSearchText(this, it) }
        premium = PurchaseDialog(this)
        setThemeColor()
    }

    /**
     * Empty text matches every name, so clearing the box gives the adapter the full list again;
     * "ar" would match a name "Qatar" through its lowercase form.
     */
    private fun filterList(text: String) {
        val filteredList = ArrayList<CountryModel>()
        for (item in mCountryNameListFinal) {
            if (item.name.lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            ) {
                // Matches are rebuilt from name, code and iso, so the adapter receives new
                // objects, not the source entries.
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
        // A missing preference falls back to a fixed default; a saved string that is not a valid
        // color makes parseColor throw.
        val savedColor: String? =
            mPreferenceManagerClassGps.getString("appColor", null)
        Log.d("AppConstantsGps", "onColorClick:  background     $savedColor      ")
        if (savedColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = savedColor
        }
        val window: Window = this.window
        // Both window flag changes are required for statusBarColor to be applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        Log.d("AppConstantsGps", "onColorClick:  ThemesActivity     ${AppConfig.APP_SELECTED_COLOR}      ")
    }

    private fun showCountryNameRecycler(list: ArrayList<CountryModel>) {
        mAdapter = CountryAdapter(list, this, FlagClickListener())
        binding.countryRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AllCountryNameGpsActivity)
            adapter = mAdapter
        }
    }

    private fun updateSearchAndCrossIconVisibility() {
        // Trimming means a box holding only spaces keeps the clear icon hidden.
        val searchText: String = binding.etSearchText.text.toString().trim()
        if (searchText.isEmpty()) {
            binding.crossIcon.visibility = View.GONE
        } else {
            binding.crossIcon.visibility = View.VISIBLE
        }
    }

    companion object {
        fun goBack(activity: AllCountryNameGpsActivity, view: View) {
            activity.onBackPressed()
        }

        fun clearSearchText(activity: AllCountryNameGpsActivity, view: View) {
            // Empty text triggers the watcher, which hides the icon and restores the list.
            activity.binding.etSearchText.setText("")
        }

    }
}
