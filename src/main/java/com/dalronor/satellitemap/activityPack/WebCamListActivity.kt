/*
 * Fetches the webcams for one country, lists them, and opens the chosen webcam's embed URL.
 * onCreate reads the country code from the "WebCamCountryName" extra and passes it to
 * camClickListener. camClickListener sets up the toolbar, asks WindyMainViewModel for webcams with
 * that code and 50, and observes the result. A non-empty result builds the adapter, while an empty
 * one shows noDataLt instead. Tapping a row starts WebCamMainViewActivity with the player's
 * lifetime embed URL under the same extra key.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.WebCamAdapter
import app.binding.WebCamListBinding
import app.listener.WebCamClickListener
import app.logging.AppLog
import app.webcam.WebCam
import com.dalronor.satellitemap.windyPack.WindyMainViewModel
import dialog.PurchaseDialog

class WebCamListActivity : ParentGpsActivity() {
    private lateinit var binding: WebCamListBinding
    private lateinit var mViewModel: WindyMainViewModel
    lateinit var list: List<WebCam>
    private lateinit var mWebAdapter: WebCamAdapter
    private lateinit var mCountryCode: String
    private var premium: PurchaseDialog? = null

    private fun camClickListener(countryCode: String){
        binding.toolbar.backLink.setOnClickListener { onBackPressed() }
        binding.toolbar.cardPremiumNav.setOnClickListener { premium?.show() }
        binding.toolbar.titleToolbar.text = "WebCam"
        mViewModel = ViewModelProvider(this).get(WindyMainViewModel::class.java)
        // The request is issued before the observers are attached, and both observers are tied to
        // this activity's lifecycle.
        mViewModel.getWebCam(countryCode, 50)
        mViewModel.getData().observe(this) { webCamResponse ->
            binding.lottiAnim.visibility = View.VISIBLE
            list = webCamResponse.result.webcams
            // With no webcams the adapter is never created, so mWebAdapter stays uninitialized and
            // only noDataLt is shown.
            if (list.isNotEmpty()) {
                setRecyclerViewData(list as ArrayList<WebCam>)
                binding.lottiAnim.visibility = View.GONE
            }else{
                binding.lottiAnim.visibility = View.GONE
                binding.noDataLt.visibility = View.VISIBLE
            }
            AppLog.log(" " +
                    "  ====" + webCamResponse.result.webcams.size + "=")
            AppLog.log("   ====$countryCode=")
        }
        // Only a false value hides the animation; a true value leaves its visibility unchanged.
        mViewModel.userLoading.observe(this) { isLoading ->
            if (!isLoading) {
                binding.lottiAnim.visibility = View.GONE
            }
        }
    }
    
    private fun setRecyclerViewData(results: ArrayList<WebCam>){
        mWebAdapter = WebCamAdapter(results, this@WebCamListActivity, object : WebCamClickListener{
            override fun onItemClickWebCam(model: WebCam) {
                val url = model.player.lifetime.embed
                val intent = Intent(this@WebCamListActivity, WebCamMainViewActivity::class.java)
                // Despite the key name, this extra carries the embed URL that
                // WebCamMainViewActivity loads.
                intent.putExtra("WebCamCountryName",url.toString())
                startActivity(intent)
            }

        })
        binding.webCamRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WebCamListActivity)
            adapter = mWebAdapter
        }
    }
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = WebCamListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        premium = PurchaseDialog(this)
        // When the extra is missing, getStringExtra returns null, and Kotlin's toString turns that
        // into the text "null", which is then used as the country code.
        mCountryCode = intent.getStringExtra("WebCamCountryName").toString()
        camClickListener(mCountryCode)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        // invoked by the shared boolean observer of userLoading
        @JvmStatic
        fun onUserLoading(activity: WebCamListActivity, isLoading: Boolean) {
            if (!isLoading) {
                activity.binding.lottiAnim.visibility = View.GONE
            }
        }
    }
}
