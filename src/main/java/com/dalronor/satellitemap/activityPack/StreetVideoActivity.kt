/*
 * Fetches a video list through VideoViewModel and, once a non-empty list arrives, puts a
 * VideoPagerFragment into the fragment container. The list is kept in the companion's public video
 * field, which is cleared before the observer first fires. The MainModule fragment factory is
 * installed before super.onCreate, so fragments the system restores are also built through it.
 * Start and exit events are logged to analytics.
 */
package com.dalronor.satellitemap.activityPack

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.StreetVideoBinding
import app.gps.handlers.StreetVideoActivityBase
import app.model.Data as Landmark
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.apiPack.VideoViewModel
import com.dalronor.satellitemap.utilsPack.LocationStreetViewHelper
import com.dalronor.satellitemap.video.di.MainModule
import com.dalronor.satellitemap.video.ui.VideoPagerFragment
import dialog.PlainDialog
import dialog.WifiSettingsDialog

class StreetVideoActivity : StreetVideoActivityBase() {

    var binding: StreetVideoBinding? = null

    /**
     * This stays null when the device is offline, so the safe-call dismissals in the observer then
     * do nothing.
     */
    var loadingDialog: PlainDialog? = null

    private lateinit var viewModel: VideoViewModel


    private fun onBackClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("StreetVideosExit", this)
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.fragmentFactory = MainModule(this).fragmentFactory
        super.onCreate(savedInstanceState)
        binding = StreetVideoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Offline, a Wi-Fi settings dialog is shown and loadingDialog is not created.
        if (!LocationStreetViewHelper.internetCheckGps(this)) {
            val dialog = WifiSettingsDialog(this)
            try {
                dialog.show()
            } catch (e: Exception) {
            }

        } else {
            // Loading dialog, dismissed once the observer receives a non-empty list or an answer with no list.
            loadingDialog = PlainDialog(this)
            loadingDialog!!.show()

        }

        ShowGpsAds.logAnalyticsForClicks("StreetVideosStart", this)
        binding!!.toolbar.titleToolbar.text="Reels"

        viewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        // Starts the fetch. The result arrives through the LiveData in viewModel.video.
        viewModel.getVideoInModel()
        video = arrayListOf()

        viewModel.video.observe(this, Observer { response ->


            try {
                Log.d("TAG", "onCreate: " + response.data)
                val data = response.data
                // Null data or a failed cast ends in the catch, which closes the loading dialog
                // and adds no fragment.
                video = data as ArrayList<Landmark>
                // An empty list keeps the loading dialog open and adds no fragment.
                if (video.size > 0) {
                    loadingDialog?.dismiss()
                    val mainModule = MainModule(this)
                    supportFragmentManager.fragmentFactory = mainModule.fragmentFactory
                    // After recreation the fragment manager restores the existing pager itself,
                    // and replacing it here again would rebuild it.
                    if (savedInstanceState == null) {
                        supportFragmentManager.beginTransaction().apply {
                            replace(binding!!.fragmentContainer.id, VideoPagerFragment::class.java, null)
                        }.commit()
                    }
                }
            } catch (e: Exception) {
                loadingDialog?.dismiss()
            }
        })


        binding!!.toolbar.backLink.setOnClickListener { onBackClick() }


    }


    companion object {
        /**
         * This is shared static state: it holds the last list received and outlives this activity
         * instance.
         */
        var video: ArrayList<Landmark> = arrayListOf()
    }
}
