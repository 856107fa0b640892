/*
 * Shows a two-column tools grid with leveler and compass shortcuts, a status bar coloured from
 * preferences, and a premium card in the toolbar. onCreate creates the preference reader and
 * purchase status, sets the premium card's visibility, applies the saved colour and then fills the
 * grid. A tap goes straight to onClickItem, or through permissionCheck if the item's flag is set.
 * permissionCheck queries LocationStreetViewHelper on the IO dispatcher and switches back to the
 * main thread to open a screen only when that check passes.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.utilsPack.LocationStreetViewHelper
import app.adapter.ToolsMainAdapter
import app.binding.ActivityToolsGpsBinding
import app.di.PurchaseStatus
import app.model.GridMainModel
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import dialog.PurchaseDialog
import app.callback.MainItemClickCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class ToolsGpsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityToolsGpsBinding
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var mAdapterBottom: ToolsMainAdapter
    private val mBottomList = ArrayList<GridMainModel>()
    private lateinit var premium: PurchaseDialog

    private fun initBannerAd() {
        val adContainer = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(adContainer,binding.bannerID,this)

    }

    /**
     * Maps pos 0 to the leveler screen and 1 to the compass; any other value opens nothing.
     */
    fun onClickItem(position: Int) {
        when (position) {
            0 -> {
                val mIntent = Intent(this, LevelScreenGpsActivity::class.java)
                startActivity(mIntent)

            }

            1 -> {
                val mIntent = Intent(this, CompassGpsActivity::class.java)
                startActivity(mIntent)
            }

        }

    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onPremiumClick(view: View?) {
        startActivity(Intent(this, PremiumActivity::class.java))
    }

    var purchaseHelper1: PurchaseStatus? = null
    /**
     * Must run after mPreferenceManagerClassGps is assigned, or the lateinit access throws. A
     * missing appColor falls back to #9AE2A3, and the result is also stored in the shared
     * AppConfig.APP_SELECTED_COLOR. Color.parseColor throws IllegalArgumentException if the stored
     * string is not a valid colour.
     */
    private fun setThemeColor() {
        val colour =
            mPreferenceManagerClassGps.getString("appColor", null)
        Log.d("AppConstantsGps", "onColorClick: " + " background     " + colour + "      ")

        if (colour == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = colour
        }

        val window: Window = window
        // The window draws statusBarColor only when it draws system bar backgrounds and the status
        // bar is not translucent, so both flags are changed before the colour is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        Log.d("AppConstantsGps", "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR + "      ")
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("ToolsGpsActivityExit",this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToolsGpsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        purchaseHelper1 = PurchaseStatus(this)
        mPreferenceManagerClassGps =
            PreferenceManagerGps(this)

        // The premium card shows only when both checks return true. INVISIBLE keeps its space in
        // the toolbar, and the !! holds because purchaseHelper1 was assigned just above.
        if (AppConfig.isPremiumShow() ) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.toolbar.cardPremiumNav.visibility = View.VISIBLE
            } else {
                binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
            }
        } else {
            binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
        }



        binding.toolbar.titleToolbar.text = "Tools"
        binding.toolbar.backLink.setOnClickListener { onBackClick(it) }

        setThemeColor()
        // Both items have flag false, so their taps skip the location check and go straight to
        // onClickItem. Their pos values 0 and 1 match onClickItem's branches.
        mBottomList.add(GridMainModel(R.drawable.leveler, "Leveler", 0, false))
        mBottomList.add(GridMainModel(R.drawable.compass, "compass\n ", 1, false))
        mAdapterBottom = ToolsMainAdapter(mBottomList, this, object : MainItemClickCallback {
            override fun onTouchItem(model: GridMainModel) {
                Log.d("check", "onTouchItem: " + model.pos)
                if (model.flag) {
                    permissionCheck(model.pos)
                } else {
                    onClickItem(model.pos)
                }
            }
        })

        binding.toolsRecycler.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@ToolsGpsActivity, 2)
            adapter = mAdapterBottom
        }
        premium = PurchaseDialog(this)
        binding.toolbar.cardPremiumNav.setOnClickListener { onPremiumClick(it) }
    }

    /**
     * If locationStreetViewProvided returns false, nothing opens and this method shows no message.
     * onClickItem starts activities, so it is called inside withContext(Dispatchers.Main) and not
     * on the IO thread.
     */
    fun permissionCheck(position: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            LocationStreetViewHelper.providerStreetViewEnabled(this@ToolsGpsActivity)
            val isLocationEnabled = LocationStreetViewHelper.locationStreetViewProvided(this@ToolsGpsActivity)
            if (isLocationEnabled) {
                withContext(Dispatchers.Main) {
                    onClickItem(position)
                    Log.d("TAG", "onCreateView: =====isPermissionDone==" + isLocationEnabled)
                }
            }

        }
    }


}
