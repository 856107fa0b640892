/*
 * Lists a fixed set of ten countries in a vertical RecyclerView, and opens
 * StreetViewCountryWiseGpsActivity for the one tapped. onCreate inflates the binding, fills the
 * list and attaches the adapter, then sets the toolbar title and back action, loads a banner and
 * creates the PurchaseDialog used by the premium card. A tap passes the country's name as the
 * "CountryNameStreetView" extra, the same key the receiving screen reads.
 */
package com.dalronor.satellitemap.activityPack

import app.adapter.CountryFmAdapter
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CountryClickCallback
import app.data.CountryModel
import app.binding.ActivityStreetViewCountryGpsBinding
import dialog.PurchaseDialog

class StreetViewCountryGpsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStreetViewCountryGpsBinding
    private var premium: PurchaseDialog? = null
    private lateinit var mAdapter: CountryFmAdapter
    /**
     * Filled only once, from onCreate. countryNameList appends without clearing, so calling it
     * again would duplicate every entry.
     */
    private val mStreetCountryList = ArrayList<CountryModel>()

    private fun clickListener() {
        binding.toolbar.titleToolbar.text = "Street Views"
        binding.toolbar.backLink.setOnClickListener { onBackPressed() }
    }

    private fun countryNameList() {
        mStreetCountryList.add(CountryModel("USA", "+1", "US"))
        mStreetCountryList.add(CountryModel("germany", "+49", "DE"))
        mStreetCountryList.add(CountryModel("Spain", "+34", "ES"))
        mStreetCountryList.add(CountryModel("France", "+33", "FR"))
        mStreetCountryList.add(CountryModel("Canada", "+1", "CA"))
        mStreetCountryList.add(CountryModel("United Kingdom", "+44", "GB"))
        mStreetCountryList.add(CountryModel("Russia", "+7", "RU"))
        mStreetCountryList.add(CountryModel("Turkey", "+90", "TR"))
        mStreetCountryList.add(CountryModel("Switzerland", "+41", "CH"))
        mStreetCountryList.add(CountryModel("Italy", "+39", "IT"))

        // The adapter receives the very list filled above, so it shows the countries in insertion
        // order, starting with USA.
        mAdapter =
            CountryFmAdapter(mStreetCountryList, this, object : CountryClickCallback {
                override fun onFlagClick(model: CountryModel) {
                    val intent = Intent(
                        this@StreetViewCountryGpsActivity, StreetViewCountryWiseGpsActivity::class.java
                    )
                    // Only model.name travels to the next screen. The other two constructor values
                    // stay within this adapter.
                    intent.putExtra("CountryNameStreetView", model.name)
                    // Started with a plain startActivity, with no interstitial step as on the
                    // other street-view screens.
                    startActivity(intent)
                }
            })
        val recyclerView = binding.countryNameRecycler
        // setHasFixedSize suits this list, because its contents never change after setup.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = mAdapter
    }

    private fun initBannerAd() {
        val adContainer = binding.bannerAd.adContainer
        com.dalronor.satellitemap.adsPack.AdMobManager.loadGpsBannerAdMob(
            adContainer, binding.bannerID, this
        )
    }

    /**
     * Logs the exit and then defers to the default back behavior, so this screen closes with no ad
     * step.
     */
    override fun onBackPressed() {
        com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks(
            "StreetViewImagesGpsOnBackPressed", this
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStreetViewCountryGpsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks(
            "StreetViewImagesOnCreate", this
        )
        // Must come after setContentView, because it reads binding.countryNameRecycler.
        countryNameList()
        clickListener()
        initBannerAd()
        // Assigned before any click can occur, so the !! in the listener below finds a non-null
        // dialog.
        premium = PurchaseDialog(this)

        binding.toolbar.cardPremiumNav.setOnClickListener {
            premium!!.show()
        }
    }
}
