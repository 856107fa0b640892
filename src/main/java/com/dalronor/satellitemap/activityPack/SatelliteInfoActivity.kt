/*
 * Shows details for one satellite by opening its page from the SatNOGS database in a WebView,
 * scripting a search for the id, then fetching the loaded page's HTML again with OkHttp and
 * parsing it with Jsoup into the activity's own views. onCreate takes a data-directory lock, reads
 * the id and fallback text from the intent, applies the saved theme colour and starts the WebView
 * load. SatelliteWebViewClient fills the search and schedules the fetch, and getSatelliteInfo(url)
 * runs that fetch on an IO coroutine before switching to the main thread to fill the layout. The
 * redirect flag, shared by the client and the fetch, stops new fetches from being scheduled once a
 * result has been shown. A progress dialog covers the wait, and its cross button leads to
 * onBackPressed.
 */
package com.dalronor.satellitemap.activityPack

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.binding.SatelliteInfoBinding
import app.settings.AppConfig
import app.settings.DataDirLock
import app.settings.PreferenceManagerGps
import settings.ProgressCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.io.IOException

class SatelliteInfoActivity : ParentGpsActivity() {
    /**
     * Taken from the intent's "satelliteDetail" extra and shown only in the no-results layout.
     */
    var satelliteDetail: String = ""
    private lateinit var binding: SatelliteInfoBinding
    /**
     * Reassigned in onPageFinished to the view the client reports, which is the same WebView the
     * activity loaded.
     */
    lateinit var mWebView: WebView
    private lateinit var dataDirLock: DataDirLock
    /**
     * Used twice: appended to the page path in getSatelliteInfo() and quoted into the search
     * script in the WebView client.
     */
    var satelliteId: String = ""
    /**
     * Stays false until a fetch has put a result on screen; while it is false, every finished page
     * load schedules another fetch.
     */
    var redirect: Boolean = false
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    /**
     * Assigned only by showProgressDialog; hideProgressDialog catches the exception raised if it
     * was never assigned.
     */
    private lateinit var mProgressDialog: Dialog

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SatelliteInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mWebView = binding.webViewFb

        // The lock is taken before anything is loaded; on IOException the method returns with the
        // layout inflated but with no theme, no dialog and no page load.
        dataDirLock = DataDirLock(this)
        try {
            dataDirLock.lock()

            Log.d("TAG", "lock: ")
        } catch (e: IOException) {
            Log.d("TAG", "Failed to acquire lock: " + e.message)
            return
        }

        // Calling toString on a missing extra gives the text "null", so these fields never hold
        // null.
        satelliteId = intent.getStringExtra("satelliteId").toString()
        satelliteDetail = intent.getStringExtra("satelliteDetail").toString()
        Log.d("TAG", "onCreate: $satelliteId")
        // The preference manager has to exist before setThemeColor reads the stored colour from
        // it.
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        setThemeColor()
        // This no-argument overload starts the WebView; the overload taking a url performs the
        // HTTP fetch later.
        getSatelliteInfo()
        ShowGpsAds.logAnalyticsForClicks("SatelliteInfoActivityStart", this@SatelliteInfoActivity)
        binding.backLink.setOnClickListener { onBackPressed() }
    }

    private fun setThemeColor() {

        // With no stored "appColor" the fixed default is used, and either value is written to the
        // shared AppConfig.APP_SELECTED_COLOR. Color.parseColor accepts forms such as #RRGGBB or
        // #AARRGGBB and throws on anything else.
        val appColor = mPreferenceManagerClassGps.getString("appColor", null)
        Log.d("AppConstantsGps", "onColorClick:  background     $appColor      ")

        if (appColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = appColor
        }

        val window = this.window
        // Update StatusBar
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Clearing the translucent flag and drawing the system bar backgrounds is what allows
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        // set background of all three cards
        binding.backLink.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.cvInfo.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.cvDetails.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity     ${AppConfig.APP_SELECTED_COLOR}      "
        )
    }


    /**
     * Each call to getSatelliteInfo() installs a fresh instance, so the searched flag starts out
     * false for every new load sequence.
     */
    inner class SatelliteWebViewClient : WebViewClient() {
        private var searched = false

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // onPageFinished fires for every page the WebView loads, including the one reached
            // after the scripted click below, so the fill-and-click steps run only on the first load.
            this@SatelliteInfoActivity.mWebView = view!!
            if (!searched) {
                searched = true
                // fill the site's search field with the id, then press its navbar button
                view.loadUrl(
                    "javascript:(function() { document.getElementById(\"search\").value = " +
                            JSONObject.quote(this@SatelliteInfoActivity.satelliteId) + ";})();"
                )
                // The 500 ms delay gives the value injection time to run before the button is
                // clicked. onPageFinished runs on the UI thread, so this Handler posts to the main
                // looper.
                Handler().postDelayed({
                    view.loadUrl("javascript:document.getElementsByClassName('btn btn-navbar-satnogs')[0].click();")
                }, 500)
            }

            // get Data and Edit it and show on layout
            if (!redirect) {
                // Runs two seconds after each finished load for as long as redirect is false. For
                // example, the first page finishing schedules one fetch, and the results page
                // loaded by the scripted click schedules a second fetch unless the first has
                // already set redirect. The url is fetched again over plain HTTP, independent of
                // the WebView's own session.
                Handler().postDelayed({
                    getSatelliteInfo(url)
                }, 2000)
            }
        }
    }


    private fun getSatelliteInfo(url: String?) {
        // execute() blocks, so the call runs on the IO dispatcher. This scope is not tied to the
        // activity's lifecycle, which is why the UI code below checks isAvailable before using
        // Glide.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(url!!)
                    .build()

                // A null or empty body skips every branch below, leaving the screen and the
                // progress dialog unchanged.
                val result = client.newCall(request).execute().body?.string()
                if (!result.isNullOrEmpty()) {
                    // The dialog is dismissed as soon as any body arrives, before parsing starts.
                    hideProgressDialog(this@SatelliteInfoActivity)
                    Log.d("getSatelliteInfo", "getSatelliteInfoIf: $result")
                    val document: Document = Jsoup.parse(result)
                    // Only the first div carrying both container-fluid and m-2 is examined. The
                    // check at 160 passes only when that h4's entire text is exactly the phrase.
                    val noResultsContainer = document.select("div.container-fluid.m-2").firstOrNull()
                    Log.d("HTML", "noResultsContainer: $noResultsContainer")
                    val noResultsText = noResultsContainer?.select("h4:contains(No results found)")?.firstOrNull()
                        ?.text()
                    Log.d("HTML", "txt: $noResultsText")

                    if (noResultsText == "No results found") {
                        //show no result
                        withContext(Dispatchers.Main) {
                            // redirect is set on the main thread, the same thread onPageFinished
                            // reads it on.
                            redirect = true

                            hideProgressDialog(this@SatelliteInfoActivity)
                            // In the no-results layout, mainCl is hidden and infoSatellite shows
                            // the intent's detail text alongside the bundled icon.
                            binding.mainCl.visibility = View.GONE
                            binding.infoSatellite.visibility = View.VISIBLE
                            binding.detailInfo.text = satelliteDetail
                            binding.satelliteLayout.visibility = View.VISIBLE
                            binding.apply {
                                Glide.with(this@SatelliteInfoActivity)
                                    .load(R.drawable.sateliteiconmap)
                                    .into(binding.satelliteImage)
                            }
                            Log.d("getSatelliteInfo", "getSatelliteInfoElse: $noResultsText")
                        }

                    } else {
                        // matchesOwn(^Name$) matches only a dt whose own text is exactly "Name",
                        // so the "Alternate Names" entry is not picked up. The other selectors use
                        // contains. The "+ dd" part takes the dd directly after the dt, and an
                        // empty selection yields an empty string, so a missing field appears
                        // blank.
                        var satelliteName = document.select("dt:matchesOwn(^Name$) + dd").text()
                        var alternateName =
                            document.select("dt:contains(Alternate Names) + dd").text()
                        var satelliteid = document.select("dt:contains(Satellite ID) + dd").text()
                        var noradid = document.select("dt:contains(NORAD ID) + dd").text()
                        var countryOfRegion = document.select("span.mb-0").text()
                        var status = document.select("div.card.card-info:contains(Status) .card-body .col span.h6").text()
                        var fromYear = document.select("div.card.card-info:contains(Status) .card-body .col p.mb-0").text()
                        var imageUrl = ""
                        // Only the first img with a src attribute inside the Image card is used;
                        // if there is none, imageUrl stays empty and the bundled icon is shown
                        // instead.
                        val elements = document.select("div.card.card-info:contains(Image) .card-body img")
                        for (img in elements) {
                            if (img.hasAttr("src")) {
                                imageUrl = img.attr("src")
                                break
                            }
                        }

                        var description =
                            document.select("div.card.card-info:contains(Description) .card-body p").text()
                        withContext(Dispatchers.Main) {
                            redirect = true

                            binding.satelliteLayout.visibility = View.VISIBLE
                            binding.infoSatellite.visibility = View.GONE
                            binding.tvSetName.text = satelliteName
                            binding.tvSetAlternateName.text = alternateName
                            binding.tvSetSatelliteID.text = satelliteid
                            binding.tvSetNoradID.text = noradid
                            binding.tvSetCountryOfRegion.text = countryOfRegion
                            binding.descriptionTextView.text = description
                            // With a non-empty image url, the remote image goes into
                            // satelliteImage and the custom view is hidden. With an empty url, the
                            // else branch hides satelliteImage and shows the bundled icon in
                            // satelliteImageCustom.
                            if (imageUrl.isNotEmpty() && imageUrl.isNotEmpty()) {
                                // If the activity has already been destroyed, no image is
                                // requested at all.
                                if (isAvailable(this@SatelliteInfoActivity)) {
                                    binding.satelliteImageCustom.visibility = View.GONE
                                    Glide.with(this@SatelliteInfoActivity)
                                        .load(imageUrl)
                                        .listener(object : RequestListener<Drawable> {
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                model: Any,
                                                target: Target<Drawable>,
                                                dataSource: DataSource,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // Returning false lets Glide place the loaded
                                                // drawable into satelliteImage itself.
                                                return false
                                            }

                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Drawable>,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // Handle the failed image load
                                                val error = "Error loading image: ${e?.message}"
                                                Log.e("GlideError", error)
                                                println(e?.message)
                                                // show the built-in icon instead
                                                val handler = Handler(Looper.getMainLooper())
                                                handler.post {
                                                    binding.satelliteImageCustom.visibility = View.VISIBLE
                                                    // The later load call replaces the model, so the
                                                    // bundled icon is what ends up drawn.
                                                    Glide.with(this@SatelliteInfoActivity)
                                                        .load(this@SatelliteInfoActivity)
                                                        .load(R.drawable.sateliteiconmap)
                                                        .into(binding.satelliteImageCustom)
                                                }
                                                // false lets Glide update the target as usual
                                                return false
                                            }
                                        })
                                        .into(binding.satelliteImage)

                                }
                            } else {
                                if (isAvailable(this@SatelliteInfoActivity)) {
                                    binding.satelliteImage.visibility = View.GONE
                                    binding.satelliteImageCustom.visibility = View.VISIBLE
                                    binding.apply {

                                        Glide.with(this@SatelliteInfoActivity)
                                            .load(R.drawable.sateliteiconmap)
                                            .into(binding.satelliteImageCustom)
                                    }

                                }
                            }

                        }
                    }
                }
            } catch (ex: Exception) {
                // Every failure lands here, including a null url hitting !! and network errors.
                // The progress dialog is closed and a short message is shown.
                ex.printStackTrace()
                // Both the Toast and the dialog need the main thread, and the Toast is skipped if
                // the activity has been destroyed.
                withContext(Dispatchers.Main) {
                    hideProgressDialog(this@SatelliteInfoActivity)
                    if (isAvailable(this@SatelliteInfoActivity)) {
                        Toast.makeText(
                            this@SatelliteInfoActivity,
                            "Unable to load satellite information",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }




    private fun getSatelliteInfo() {
        // The dialog appears before the page starts loading. Closing it with its cross runs
        // onBackPressed through onPanelClick.
        showProgressDialog(this@SatelliteInfoActivity, object : ProgressCallback {
            override fun onDialogClosed() {
                onBackPressed()
            }
        })
        mWebView.clearFormData()
        mWebView.settings.saveFormData = true
        mWebView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Installing a new client here also resets the searched flag for this load.
        mWebView.webViewClient = SatelliteWebViewClient()
        mWebView.settings.setAllowFileAccess(true)
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.defaultTextEncodingName = "UTF-8"
        // Cached copies are used even after they expire, and the network is used only when nothing
        // is cached.
        mWebView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        mWebView.settings.databaseEnabled = true
        mWebView.settings.builtInZoomControls = false
        mWebView.settings.setSupportZoom(true)
        mWebView.settings.useWideViewPort = true
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.allowFileAccess = true
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.loadsImagesAutomatically = true
        mWebView.settings.blockNetworkImage = false
        mWebView.settings.blockNetworkLoads = false

        mWebView.settings.loadWithOverviewMode = true

        // The base comes from the "satellitemap.url.satnogs" system property, falling back to the
        // built-in address, with "satellite/" and the id appended. For example, an id of abc gives
        // the base followed by satellite/abc.
        mWebView.loadUrl(System.getProperty("satellitemap.url.satnogs", "https://db.satnogs.org/") + "satellite/$satelliteId")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing true to clearCache removes disk files as well as memory. The lock taken in
        // onCreate is released only after the WebView has been cleared.
        mWebView.clearHistory()
        mWebView.clearCache(true)
        dataDirLock.unlock()
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("SatelliteInfoActivityOnBackPressed", this@SatelliteInfoActivity)
        // super is not called, so whether the activity actually closes depends on
        // ShowGpsAds.simpleBackPressedGps.
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)

    }

    /**
     * A null context is reported as unavailable. An Application or any other non-activity context
     * counts as available, and an activity counts as available only until it is destroyed; the
     * FragmentActivity branch gives the same answer as the Activity branch.
     */
    private fun isAvailable(context: Context?): Boolean {
        if (context == null) return false
        return if (context !is Application) {
            if (context is FragmentActivity) {
                !context.isDestroyed
            } else if (context is Activity) {
                !context.isDestroyed
            } else {
                true
            }
        } else true
    }

    private fun showProgressDialog(context: Context, callBack: ProgressCallback) {
        try {
            // Each call builds a new Dialog and replaces the field, so hideProgressDialog acts
            // only on the most recent one.
            mProgressDialog = Dialog(context)
            mProgressDialog.setContentView(R.layout.show_dialog_progress)
            mProgressDialog.findViewById<ImageView>(R.id.cross).setOnClickListener { v ->
                onPanelClick(callBack, this, v)
            }
            // The back key can cancel the dialog, but a touch outside it cannot. Any exception
            // while building or showing it is swallowed, which can leave the field unassigned.
            mProgressDialog.setCancelable(true)
            mProgressDialog.setCanceledOnTouchOutside(false)
            mProgressDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            mProgressDialog.show()
        } catch (e: Exception) {
        }
    }

    private fun hideProgressDialog(context: Context?) {
        try {
            Log.d("mProgressDialog", "hideProgressDialog: ==")
            // Exceptions are swallowed, including the one for a field that was never assigned, so
            // this can be called several times from the fetch.
            mProgressDialog.dismiss()
        } catch (ignored: Exception) {
        }
    }


    companion object {
        // The cross on the progress dialog: runs the caller's callback, then closes the dialog.
        @JvmStatic
        fun onPanelClick(callBack: ProgressCallback, activity: SatelliteInfoActivity, v: View) {
            // The callback runs before the dismiss. Here it is onBackPressed, so back handling
            // happens while the dialog is still open.
            callBack.onDialogClosed()
            activity.mProgressDialog.dismiss()
        }
    }

}
