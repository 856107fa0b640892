/*
 * Shows the country list as a searchable RecyclerView and opens the webcam list for whichever
 * country is tapped. onCreate puts the reference held in mCountryNameList into
 * mCountryNameListFinal and builds the adapter from it. It also wires the search box so each edit
 * runs filterList against that full list and hands the matches to the adapter. Tapping a flag
 * starts WebCamListActivity with the country's iso under the "WebCamCountryName" extra.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CountryFmAdapter
import app.binding.WebCamCountryListBinding
import app.data.CountryModel
import app.callback.CountryClickCallback
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import dialog.PurchaseDialog
import java.util.ArrayList
import java.util.Locale

class WebCamCountryListActivity : WebCamCountryListBaseActivity() {
    private lateinit var binding: WebCamCountryListBinding
    private lateinit var mAdapter: CountryFmAdapter
    /**
     * Never assigned in this class, yet read in onCreate; it must be set before onCreate runs or
     * the lateinit read throws.
     */
    lateinit var mCountryNameList: ArrayList<CountryModel>
    private var premium: PurchaseDialog? = null
    /**
     * Full unfiltered list that every search starts from, so both narrowing and widening a query
     * draw on all countries.
     */
    private var mCountryNameListFinal = ArrayList<CountryModel>()


    private fun countryListRecycler(list: ArrayList<CountryModel>) {
        mAdapter = CountryFmAdapter(list, this@WebCamCountryListActivity, object : CountryClickCallback {
            override fun onFlagClick(model: CountryModel) {
                val intent = Intent(this@WebCamCountryListActivity, WebCamListActivity::class.java)
                // WebCamListActivity reads this iso value back under the same key and uses it as
                // the country code.
                intent.putExtra("WebCamCountryName", model.iso)
                startActivity(intent)
            }
        })
        binding.webRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WebCamCountryListActivity)
            adapter = mAdapter
        }
    }

    private fun filterList(query: String) {
        val filteredList = ArrayList<CountryModel>()
        for (country in mCountryNameListFinal) {
            // Both sides are lowercased with the default locale, so matching is a case-insensitive
            // substring test: a query of "ind" would keep both India and Indonesia.
            if (country.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                filteredList.add(CountryModel(country.name, country.code, country.iso))
            }
        }
        mAdapter.filterSearchList(filteredList)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = WebCamCountryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        premium = PurchaseDialog(this)
        mCountryNameListFinal = mCountryNameList
        countryListRecycler(mCountryNameListFinal)
        binding.toolbar.backLink.setOnClickListener { onBackPressed() }
        binding.toolbar.cardPremiumNav.setOnClickListener { premium?.show() }
        binding.toolbar.titleToolbar.text = "Web Cam"
        binding.etSearchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                filterList(s.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
        })
    }
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("WebCamCountryListActivityOnBackPressed", this)
        super.onBackPressed()
    }

}
