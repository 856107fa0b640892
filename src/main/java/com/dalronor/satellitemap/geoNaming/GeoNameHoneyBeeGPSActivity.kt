/*
 * Lets the user search for a place by name and return the chosen place to the calling activity as
 * a Geoname. Each edit of the text field sends a GeoNames query through Retrofit, and the results
 * are shown in a RecyclerView whose row clicks return that Geoname. Pressing the done icon or the
 * keyboard action instead geocodes the typed text through LocationFetchTask and returns a Geoname
 * built from the found point. onCreate must inflate binding before initViews, initBannerAd and
 * setThemeColor, which all read it, and must create the preference manager before setThemeColor
 * reads the stored colour.
 */
package com.dalronor.satellitemap.geoNaming

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.mapbox.geojson.Point
import app.binding.GeoNameLiveEarthBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import search.ApiClient
import search.GeoNameAdapter
import search.GeoNameService
import search.LocationFetchTask
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import app.util.DebugLogger

/**
 * The activity is its own TextWatcher and editor-action listener, and initViews registers it on
 * editText.
 */
class GeoNameHoneyBeeGPSActivity : AppCompatActivity(), TextWatcher,
    TextView.OnEditorActionListener {
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    lateinit var binding: GeoNameLiveEarthBinding
    /**
     * Sent to getGeoResults as a string, so each query asks for up to 100 rows.
     */
    private var maxRowsLiveEarth = 100

    /**
     * Replaced by the response's own list on each successful response, not filled in place.
     */
    private var listResultsLiveEarth: ArrayList<Geoname> = ArrayList()
    /**
     * Holds the newest request so that replies to older ones can be recognised by identity.
     */
    private var lastGeoCall: Call<GeoNameHoneyBeeGPSModel>? = null
    /**
     * Starts true, and the callbacks below only ever set it to true, so doneBtnClick goes ahead on
     * every press.
     */
    private var isGeoNameFailedLiveEarth = true


    override fun attachBaseContext(base: Context) {
        // Copying the configuration keeps the base context's own configuration unchanged.
        val override = Configuration(base.resources.configuration)

        // Set the font scale to 1.0 to ignore font scaling
        override.fontScale = 1.0f

        // Apply the modified configuration to the base context
        val newBase = base.createConfigurationContext(override)
        super.attachBaseContext(newBase)
    }

    private fun initBannerAd() {
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)
    }

    private fun initViews() {
        binding.delIcon.setOnClickListener { v ->
            onBackPressed()
        }
        binding.doneIcon.setOnClickListener { v ->
            doneBtnClick()
        }
        // Every keystroke reaches onTextChanged and can start a network request.
        binding.editText.addTextChangedListener(this)
        // Keyboard actions go to onEditorAction, which runs the same path as the done icon.
        binding.editText.setOnEditorActionListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun doneBtnClick() {
        if (isGeoNameFailedLiveEarth) {
            val query = binding.editText.text.toString().trim()
            Log.i("zzzzzzzzzz", "" + query)
            // The fixed admin code goes to the listener, which puts it into the Geoname it builds.
            val adminCodes1 = AdminCodes1("Code")
            // The text is trimmed, so an input of only spaces becomes empty and shows the toast
            // without starting a lookup.
            if (query != "") {
                // The result arrives in LocationFetchListener, which finishes the activity when a
                // point is found.
                LocationFetchTask(
                    this@GeoNameHoneyBeeGPSActivity,
                    query,
                    LocationFetchListener(query, adminCodes1, this)
                ).execute()
            } else {
                Toast.makeText(this, "Location Not Find", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setThemeColor() {
        val strSelectedColor = mPreferenceManagerClassGps.getString(
            "appColor",
            null
        )
        DebugLogger.logMessage(
            "onColorClick:  background     ",
            strSelectedColor,
            "      ",
            "AppConstantsGps"
        )
        if (strSelectedColor == null) {
            // Default colour used when no colour has been stored.
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = strSelectedColor
        }
        val window = window
        // Android applies statusBarColor only when system bar backgrounds are drawn and the
        // translucent status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // colour.
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GeoNameLiveEarthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        ShowGpsAds.logAnalyticsForClicks("GeoNameActivityStart", this)
        initViews()
        initBannerAd()
        setThemeColor()
    }


    /**
     * Each call sends a separate asynchronous request for up to maxRowsLiveEarth (100) rows.
     * The previous request is cancelled and its response ignored, so the list shows only the
     * latest query.
     */
    private fun getDataFromGeoNamesLiveEarth(query: String) {
        val apiInterface: GeoNameService =
            ApiClient.getInstance(this@GeoNameHoneyBeeGPSActivity)
                .create(GeoNameService::class.java)
        val call: Call<GeoNameHoneyBeeGPSModel> =
            apiInterface.getGeoResults(query, maxRowsLiveEarth.toString(), AppConfig.geoNameUserName)
        lastGeoCall?.cancel()
        lastGeoCall = call
        call.enqueue(object : Callback<GeoNameHoneyBeeGPSModel> {
            override fun onResponse(
                call: Call<GeoNameHoneyBeeGPSModel>,
                response: Response<GeoNameHoneyBeeGPSModel>
            ) {
                if (call !== lastGeoCall) return
                if (response.isSuccessful) {
                    val resultModel: GeoNameHoneyBeeGPSModel?
                    listResultsLiveEarth.clear()
                    resultModel = response.body()
                    if (resultModel != null) {
                        try {
                            // If geonames is not an ArrayList, the cast throws and the catch
                            // leaves the current adapter in place.
                            listResultsLiveEarth = resultModel.geonames as ArrayList<Geoname>
                            // A new adapter is built for each response rather than updating the
                            // old one.
                            val adapter = GeoNameAdapter(
                                listResultsLiveEarth,
                                this@GeoNameHoneyBeeGPSActivity,
                                ItemClickListener(this@GeoNameHoneyBeeGPSActivity)
                            )
                            binding.recyclerView.adapter = adapter
                        } catch (e: Exception) {
                        }
                    } else {
                        Toast.makeText(
                            this@GeoNameHoneyBeeGPSActivity,
                            "Null",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    isGeoNameFailedLiveEarth = true
                }
            }

            // Retrofit also calls onFailure for a request cancelled by a newer query.
            override fun onFailure(call: Call<GeoNameHoneyBeeGPSModel>, t: Throwable) {
                isGeoNameFailedLiveEarth = true
            }
        })
    }

    /**
     * Returns true for any actionId or key event, so the keyboard's default handling is consumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        doneBtnClick()
        return true
    }


    class ItemClickListener(private val activity: GeoNameHoneyBeeGPSActivity) :
        GeoNameAdapter.OnItemClickListener {
        override fun onItemClickedLiveEarth(geoname: Geoname) {
            val intent = Intent()
            intent.putExtra("GEONAME_CLASS_TO_ACTIVITY_RESULTS", geoname)
            // The result is set before the activity is passed to simpleBackPressedGps, so it is
            // already in place whenever the activity closes.
            activity.setResult(RESULT_OK, intent)
            ShowGpsAds.simpleBackPressedGps(activity, AdMobManager.admobInterstitialAd)
        }
    }


    class LocationFetchListener(
        private val query: String,
        private val adminCodes1: AdminCodes1,
        private val activity: GeoNameHoneyBeeGPSActivity
    ) :
        LocationFetchTask.Listener {
        override fun onFetchingFailed() {
            Toast.makeText(activity, "Location Not Find", Toast.LENGTH_SHORT).show()
        }

        override fun onLocationFetched(resultPoint: Point?) {
            if (resultPoint != null) {
                // Longitude goes in as the second argument and latitude as the fifteenth, with the
                // typed query as the name. The other fields are fixed literals.
                val geoname = Geoname(
                    "Code",
                    resultPoint.longitude().toString(),
                    1,
                    "toponymName",
                    "countryId",
                    "fcl",
                    100,
                    "countryCode",
                    query,
                    "fclName",
                    adminCodes1,
                    "Country Name",
                    "fcodeName",
                    "adminName1",
                    resultPoint.latitude().toString(),
                    "fcode"
                )

                val intent = Intent()
                intent.putExtra(
                    "GEONAME_CLASS_TO_ACTIVITY_RESULTS",
                    geoname
                )
                // setResult must come before finish, or the caller receives no data.
                activity.setResult(RESULT_OK, intent)
                activity.finish()
            } else {
                // This runs when the task reports success but no point; onFetchingFailed covers
                // the failure case with a short toast.
                Toast.makeText(activity, "Location not found", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Typing "Paris" starts five requests, each one cancelling the one before. Clearing the field
     * sends nothing and leaves the last results on screen.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = binding.editText.text.toString().trim()
        if (query.isNotEmpty()) {
            getDataFromGeoNamesLiveEarth(query)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed already finishes the activity here, so the extra finish call has no
        // further effect.
        super.onBackPressed()
        finish()
    }
}
