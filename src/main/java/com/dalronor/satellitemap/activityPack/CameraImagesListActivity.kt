/*
 * Shows every file in the app's external pictures directory in a four-column grid and opens a
 * tapped one full screen. onCreate first reads the saved theme colour into AppConfig and the
 * status bar. It then builds the path list, hands it to ImageAdapter, and wires up the toolbar and
 * the banner ad. The same mImagesList instance backs the adapter and the click callback, so a
 * clicked position indexes straight into it, and that path goes to ImageFullViewActivity under the
 * "imagePath" extra. Back presses log an analytics event and defer to ShowGpsAds.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import app.adapter.ImageAdapter
import app.binding.CameraImagesListBinding
import app.callback.ImageClickCallback
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import java.io.File

/**------------- => Camera Image Showing activity -------------
 * This activity show all the images of that app folder.
 *-------------------------------------------------------------------
 */

class CameraImagesListActivity : ParentGpsActivity() {
    private lateinit var binding: CameraImagesListBinding
    private lateinit var mAdapter: ImageAdapter
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private var mImagesList=ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraImagesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be created before setThemeColor, which reads the saved colour through it.
        mPreferenceManagerClassGps= PreferenceManagerGps(this)
        setThemeColor()
        showRecyclerData()
        clickListener()
        initBannerAd()
        // Log analytics
        ShowGpsAds.logAnalyticsForClicks("CameraImagesListActivityStart" , this)
    }

    private fun clickListener() {
        binding.toolbar.backLink.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.titleToolbar.text="Saved Images"
    }

    private fun getImageListData(): ArrayList<String>{
        val pathList= ArrayList<String>()
        // getExternalFilesDir returns null when shared storage is unavailable; the empty list then
        // gives an empty grid.
        val directory=getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return pathList
        if (directory.exists() && directory.isDirectory){
            // listFiles returns null on an I/O error. Every entry, subdirectories included, is
            // added in whatever order the file system returns.
            directory.listFiles()?.let {
                for (element in it) {
                    Log.i("element",": ${element.absolutePath}")
                    pathList.add(element.absolutePath)
                }
            }
        }
        return pathList
    }

    private fun initBannerAd(){
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer , binding.bannerID , this)
    }

    private fun openImageFullViewActivity(imgPath:String){
        ShowGpsAds.logAnalyticsForClicks("CameraImagesListActivity_To_ImageFullViewActivity",this)
        val intent = Intent(this, ImageFullViewActivity::class.java)
        intent.putExtra("imagePath",imgPath)
        startActivity(intent)
    }
    private fun setThemeColor() {
        val savedColor = mPreferenceManagerClassGps.getString("appColor",null)
        Log.d("AppConstantsGps","onColorClick:  background     $savedColor      ")
        // Falls back to #9AE2A3 when no colour was saved, and writes the result to the global
        // AppConfig.APP_SELECTED_COLOR as well as to this window.
        AppConfig.APP_SELECTED_COLOR = savedColor.run {
            if (this==null) {
                "#9AE2A3"
            } else {
                this
            }
        }
        val window = this.window
        // The status bar colour only takes effect when the window draws system bar backgrounds and
        // the translucent-status flag is off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

        Log.d("AppConstantsGps","onColorClick:  ThemesActivity     ${AppConfig.APP_SELECTED_COLOR}      ")
    }


    private fun showRecyclerData(){
        mImagesList.clear()
        mImagesList=getImageListData()
        mAdapter = ImageAdapter(mImagesList , this , object : ImageClickCallback{
            override fun onImageItemClick(position: Int) {
                // position indexes the list the adapter was built from, so that list must stay in
                // step with what the grid shows.
                val imgPath=mImagesList[position]
                openImageFullViewActivity(imgPath)
            }
        })
        binding.imageRecycler.apply {
            setHasFixedSize(true)
            layoutManager =GridLayoutManager(this@CameraImagesListActivity, 4)
            adapter = mAdapter
        }
    }

    override fun onBackPressed() {
        /**
         *  Log analytics
         */
        ShowGpsAds.logAnalyticsForClicks("CameraImagesListActivityOnBackPressed",this)
        // super is not called, so whether the screen closes is up to simpleBackPressedGps.
        ShowGpsAds.simpleBackPressedGps(this,AdMobManager.admobInterstitialAd)
    }

}
