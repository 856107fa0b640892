/*
 * Shows one country's radio stations. The country name comes from the intent and is sent to
 * RadioStationsApi. loadStations shows a progress dialog and enqueues the request; success and
 * failure both end in showStations, which hides the dialog, stores the list and binds a
 * ChannelAdapter. A tapped row passes its channel name, the country and its position on to the
 * player.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChannelAdapter
import app.binding.FmListCountryLayout
import app.di.PurchaseStatus
import app.callback.ChannelClickCallback
import app.logging.AppLog
import app.radio.ChannelModel
import app.radio.RadioStationsApi
import app.settings.AppConfig
import app.settings.CountriesRadioRepository
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the radio stations of the country chosen in AllCountryListFmGpsActivity (extra
 * AppConfig.countryNameFm). The stations are kept in CountriesRadioRepository.oneCountriesRadioList,
 * which FmListCountryPlayGpsActivity plays from; a tap opens it on that station.
 */
class FmListCountryActivity : ParentGpsActivity() {
    private lateinit var binding: FmListCountryLayout
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    /**
     * Empty when the extra is missing; it is then used both as the toolbar title and as the query.
     */
    private lateinit var mNameCountry: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FmListCountryLayout.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        mNameCountry = intent.getStringExtra(AppConfig.countryNameFm).orEmpty()
        ShowGpsAds.logAnalyticsForClicks("FmListCountryActivityStart", this)

        binding.toolbar.titleToolbar.text = mNameCountry
        binding.toolbar.cardPremiumNav.visibility =
            if (AppConfig.isPremiumShow && PurchaseStatus(this).shouldShowAds()) View.VISIBLE else View.INVISIBLE
        binding.toolbar.cardPremiumNav.setOnClickListener { startActivity(Intent(this, PremiumActivity::class.java)) }
        binding.toolbar.backLink.setOnClickListener { onBackPressed() }
        // Runs after inflation, since it reads the saved color.
        setThemeColor()
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)
        loadStations()
    }

    private fun loadStations() {
        showProgressDialog(this)
        // The call runs asynchronously; the progress dialog stays up until showStations hides it.
        RadioStationsApi.create().getStations(mNameCountry, true, 100)
            .enqueue(object : Callback<List<ChannelModel>> {
                override fun onResponse(call: Call<List<ChannelModel>>, response: Response<List<ChannelModel>>) {
                    // A failed HTTP status gives a null body, which shows up as the empty list and
                    // the no-data view.
                    runOnUiThread { showStations(response.body().orEmpty()) }
                }

                override fun onFailure(call: Call<List<ChannelModel>>, t: Throwable) {
                    AppLog.log("loadStations: " + t.message)
                    // On a network failure the screen shows the empty state instead of a stuck
                    // progress dialog.
                    runOnUiThread { showStations(emptyList()) }
                }
            })
    }

    private fun showStations(stations: List<ChannelModel>) {
        hideProgressDialog()
        // The adapter gets this same shared list, so a tapped position indexes the list the player
        // reads.
        CountriesRadioRepository.oneCountriesRadioList = ArrayList(stations)
        // The no-data view appears only when the list is empty.
        binding.noDataLt.visibility = if (stations.isEmpty()) View.VISIBLE else View.GONE
        binding.countryRadioRecycler.layoutManager = LinearLayoutManager(this)
        binding.countryRadioRecycler.adapter = ChannelAdapter(
            CountriesRadioRepository.oneCountriesRadioList, this, object : ChannelClickCallback {
                override fun onSelectedChannel(flag: String, nameChannel: String, position: Int) {
                    ShowGpsAds.logAnalyticsForClicks("FmListCountry_To_FmListCountryPlayGps", this@FmListCountryActivity)
                    val intent = Intent(this@FmListCountryActivity, FmListCountryPlayGpsActivity::class.java)
                    intent.putExtra(AppConfig.channelNameFm, nameChannel)
                    intent.putExtra(AppConfig.countryNameFm, mNameCountry)
                    // The position in the shared list tells the player which station to start
                    // with.
                    intent.putExtra(AppConfig.channelPositionFm, position)
                    startActivity(intent)
                }
            })
    }

    private fun setThemeColor() {
        // The same default color as the map screens, stored in the shared AppConfig for other
        // screens.
        AppConfig.APP_SELECTED_COLOR = mPreferenceManagerClassGps.getString("appColor", null) ?: "#9AE2A3"
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("FmListCountryActivityExit", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }
}
