/*
 * Shows a five-column grid of 35 marker drawables and stores the picked marker's index under the
 * "MarkerNumber" preference when Save is pressed. onCreate inflates the binding, creates the
 * preference store, fills the grid, loads the banner and applies the theme color, in that order.
 * MarkerClickListener holds the activity and reaches its binding and preference store directly, so
 * both must exist before any tap. The value saved is the position tapped most recently before
 * Save. Cancel and the toolbar back button both just leave the screen.
 */
package com.dalronor.satellitemap.activityPack

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.adsPack.AdMobManager

import app.adapter.MarkerAdapter
import app.binding.ActivityIconListBinding
import app.di.PurchaseStatus
import app.settings.AppConfig
import app.settings.PreferenceManagerGps

import dialog.PurchaseDialog

import app.callback.MarkerClickCallback

import app.util.DebugLogger

class IconListActivity : ParentGpsActivity() {
    lateinit var binding: ActivityIconListBinding
    lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var premium: PurchaseDialog
    var purchaseHelper1: PurchaseStatus? = null
    private lateinit var mAdapter: MarkerAdapter
    /**
     * Drawable resource ids in display order; an id's index in this list is the number that gets
     * saved.
     */
    private val mMarkerList = ArrayList<Int>()

    private fun initBannerAd() {
        val bannerView: LinearLayout = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(bannerView, binding.bannerID,this@IconListActivity)
    }


    /**
     * Appends all 35 ids without clearing the list first, so it is meant to run once, from
     * onCreate; a second call would show every marker twice.
     */
    private fun setRecyclerData() {


        mMarkerList.add(R.drawable.markr_location)
        mMarkerList.add(R.drawable.marker1)
        mMarkerList.add(R.drawable.marker2)
        mMarkerList.add(R.drawable.marker3)
        mMarkerList.add(R.drawable.marker4)
        mMarkerList.add(R.drawable.marker5)
        mMarkerList.add(R.drawable.marker6)
        mMarkerList.add(R.drawable.marker7)
        mMarkerList.add(R.drawable.marker8)
        mMarkerList.add(R.drawable.marker9)
        mMarkerList.add(R.drawable.marker10)
        mMarkerList.add(R.drawable.marker11)
        mMarkerList.add(R.drawable.marker12)
        mMarkerList.add(R.drawable.marker13)
        mMarkerList.add(R.drawable.marker14)
        mMarkerList.add(R.drawable.marker15)
        mMarkerList.add(R.drawable.marker16)
        mMarkerList.add(R.drawable.marker17)
        mMarkerList.add(R.drawable.marker18)
        mMarkerList.add(R.drawable.marker19)
        mMarkerList.add(R.drawable.marker20)
        mMarkerList.add(R.drawable.marker21)
        mMarkerList.add(R.drawable.marker22)
        mMarkerList.add(R.drawable.marker23)
        mMarkerList.add(R.drawable.marker24)
        mMarkerList.add(R.drawable.marker25)
        mMarkerList.add(R.drawable.marker26)
        mMarkerList.add(R.drawable.marker27)
        mMarkerList.add(R.drawable.marker28)
        mMarkerList.add(R.drawable.marker29)
        mMarkerList.add(R.drawable.marker30)
        mMarkerList.add(R.drawable.marker31)
        mMarkerList.add(R.drawable.marker32)
        mMarkerList.add(R.drawable.marker33)
        mMarkerList.add(R.drawable.marker34)
        // The adapter receives the list and a callback bound to this activity, and reports taps
        // back through onMarkerClick.
        mAdapter = MarkerAdapter(mMarkerList, this@IconListActivity, MarkerClickListener(this))

        binding.markerRecycler.apply {
            setHasFixedSize(true)
            // Five columns, so the 35 markers fill exactly 7 rows.
            layoutManager = GridLayoutManager(this@IconListActivity, 5)
            adapter = mAdapter
        }
    }

    /**
     * A tap does not save anything; it replaces Save's click listener with one that captures that
     * position. Save therefore does nothing until a marker is tapped, and tapping positions 3 and
     * then 7 before pressing Save stores 7.
     */
    class MarkerClickListener(private val activity: IconListActivity) : MarkerClickCallback {
        override fun onMarkerClick(position: Int) {
            activity.binding.btnSave.setOnClickListener {
                activity.mPreferenceManagerClassGps.putInteger("MarkerNumber", position)
                Toast.makeText(activity, "Marker Changed Successfully", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Reads "appColor", falls back to "#9AE2A3" when it is absent, and writes the result into the
     * shared AppConfig.APP_SELECTED_COLOR before tinting the status bar, Save and Cancel.
     * Color.parseColor throws on a malformed string and nothing here catches it, so a bad stored
     * value would make onCreate fail.
     */
    private fun setThemeColor() {
        val appColor = mPreferenceManagerClassGps.getString("appColor", null)
        DebugLogger.log("onColorClick:  background     " ,  appColor , "      " , "AppConstantsGps")
        if (appColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"

        } else {
            AppConfig.APP_SELECTED_COLOR = appColor


        }
        val window: Window = this.window

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which
        // is why the flag is added first.
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

        binding.btnSave.setBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        // setStrokeColor takes a ColorStateList, so the single color is wrapped in one that uses
        // it for every state.
        val colorStateList = ColorStateList.valueOf(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.btnCancel.setStrokeColor(colorStateList)
        binding.btnCancel.setTextColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR + "      "
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIconListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        purchaseHelper1 = PurchaseStatus(this@IconListActivity)
        // Must be assigned before setRecyclerData and setThemeColor, because the theme code and
        // the Save listener read this lateinit field.
        mPreferenceManagerClassGps  = PreferenceManagerGps(this);
        setRecyclerData()
        initBannerAd()
        setThemeColor()

        binding.back.setOnClickListener {
           onBackPressed()
        }

        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }
        premium = PurchaseDialog(this@IconListActivity)
    }


}
