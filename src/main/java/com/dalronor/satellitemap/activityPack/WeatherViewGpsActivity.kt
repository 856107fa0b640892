/*
 * Shows a weather forecast for either the device's current location or an address typed into the
 * search field. onCreate wires the UI, loads a banner ad, reads purchase status and the saved
 * theme colour, and starts a location request whose first fix is fed into
 * searchWeatherMVVMDetails. Entering an address and pressing the search icon or the keyboard's
 * search action geocodes it through CurrentLatLngCoroutine and sends the coordinates down the same
 * path. searchWeatherMVVMDetails asks WeatherViewModel for the forecast and observes its weather
 * LiveData, which fills a horizontal hourly list, a five-entry day list and the header card. Back
 * presses from the toolbar or the system both go through analytics logging and an ad helper.
 */
package com.dalronor.satellitemap.activityPack

import app.adapter.WeatherAdapter
import app.adapter.WeatherWeekAdapter
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WeatherViewBinding
import app.listeners.LocationUpdateListener
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.apiPack.WeatherViewModel
import com.dalronor.satellitemap.utilsPack.CurrentLatLngCoroutine
import com.mapbox.geojson.Point
import app.di.PurchaseStatus
import app.gps.handlers.WeatherViewClickListener
import app.settings.AppConfig
import app.settings.LatLngCallback
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
import app.settings.WeatherUtils
import weather.WeatherItem
import weather.WeatherList
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The class-wide suppression covers deprecated platform calls used here, such as overriding
 * onBackPressed.
 */
@Suppress("DEPRECATION")
class WeatherViewGpsActivity : WeatherViewBaseActivity() {

    private lateinit var binding: WeatherViewBinding
    /**
     * Obtained through ViewModelProvider, so the same instance is returned to this activity across
     * configuration changes.
     */
    private lateinit var viewModel: WeatherViewModel
    /**
     * Both adapters are rebuilt on every forecast emission rather than updated in place.
     */
    private lateinit var mAdapter: WeatherAdapter
    private lateinit var mAdapterDay: WeatherWeekAdapter
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    /**
     * Written only when a typed address is geocoded; a GPS fix passes its coordinates straight
     * through without storing them here.
     */
    private var longitude = 0.0
    private var latitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initBannerAd and every later step, since they all read
        // views from it.
        binding = WeatherViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initBannerAd()
        // Assigned before the premium card check below, which dereferences it with !!.
        purchaseHelper1 = PurchaseStatus(this)
        // viewModel is set before getYourCurrentLocation so that a location callback can already
        // call searchWeatherMVVMDetails safely.
        viewModel = ViewModelProvider(this).get(WeatherViewModel::class.java)
        // Must be created before setThemeColor, which reads the saved colour from it.
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        getYourCurrentLocation()
        setThemeColor()


        ShowGpsAds.logAnalyticsForClicks("WeatherViewGpsActivityStart", this)
        // Runs once at start so the icons match the initial, normally empty, text before any
        // typing happens.
        updateSearchAndCrossIconVisibility()
        //Show the premium card only when ads should be shown...................................
        if (AppConfig.isPremiumShow()) {
            // The card is shown only when premium is enabled in AppConfig and the purchase status
            // still wants ads; INVISIBLE keeps its layout space, unlike GONE.
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.cardPremiumNav.visibility = View.VISIBLE
            } else {
                binding.cardPremiumNav.visibility = View.INVISIBLE
            }
        } else {
            binding.cardPremiumNav.visibility = View.INVISIBLE
        }
        binding.etCurrentLocationTx.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke re-evaluates whether the search and clear icons should be shown.
                updateSearchAndCrossIconVisibility()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.cardPremiumNav.setOnClickListener(WeatherViewClickListener(this, 0))

        binding.crossIcon.setOnClickListener { v: View? ->
            binding.etCurrentLocationTx.setText("")
        }


        binding.searchIcon.setOnClickListener { view: View? ->
            ShowGpsAds.logAnalyticsForClicks("WeatherViewGps_SearchClick", this)
            getWeatherForEnteredAddress()
        }
        binding.etCurrentLocationTx.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getWeatherForEnteredAddress()
                return@setOnEditorActionListener true
            }
            false
        }


        binding.back.setOnClickListener(WeatherViewClickListener(this, 1))

    }


    /**
     * Any exception from constructing the repository is logged and swallowed, which leaves
     * myRepositoryLocationGps uninitialized; onDestroy checks for that case.
     */
    private fun getYourCurrentLocation() {
        try {
            // Update location when the activity is created
            myRepositoryLocationGps = LocationRepositoryGps(this,
                object : LocationUpdateListener {
                    override fun onLocationChanged(location: Location) {
                        // Update UI on new location
                        myRepositoryLocationGps.stopLocation()
                        searchWeatherMVVMDetails(location.latitude, location.longitude)
                    }
                })
        } catch (e: Exception) {
            Log.d(TAG, "Exception$e")
        }
    }

    private fun getWeatherForEnteredAddress() {
        // The keyboard is hidden only when some view has focus, since its window token is needed
        // for hideSoftInputFromWindow.
        val view = currentFocus
        if (view != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val address =
            binding.etCurrentLocationTx.text.toString().trim()
        // Because the text is trimmed, an entry of only spaces, such as "   ", counts as empty and
        // shows the prompt instead of geocoding.
        if (address.length == 0) {
            Toast.makeText(this, "Please Enter Address", Toast.LENGTH_SHORT).show()
            return
        } else {
            // Geocoding runs through CurrentLatLngCoroutine and reports back on one of the two
            // callbacks; a null Point means no match was found, while onFailedLatLng covers a
            // failed lookup.
            CurrentLatLngCoroutine(this, address, object : LatLngCallback {
                override fun onSuccessLatLng(point: Point?) {
                    if (point != null) {
                        try {
                            // Mapbox Point stores longitude and latitude separately, and they are
                            // read here through its accessors.
                            latitude = point.latitude()
                            longitude = point.longitude()
                            searchWeatherMVVMDetails(latitude, longitude)
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@WeatherViewGpsActivity,
                                "Failed to found location.",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        Toast.makeText(
                            this@WeatherViewGpsActivity,
                            "Location not found. Please try a different address.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailedLatLng(e: String?) {
                    Toast.makeText(
                        this@WeatherViewGpsActivity,
                        "Please Enter Correct Address",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }).execute()
        }
    }





    //...........................................BannerAdsCall...................................................
    private fun initBannerAd() {
        val adContainer = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(adContainer, binding.bannerID, this)
    }


    /**
     * Coordinates go to the view model as strings, such as 51.5 becoming "51.5". The observer is
     * bound to this activity's lifecycle and runs on each weather emission, first hiding the
     * progress dialog and then filling both lists and the header.
     */
    private fun searchWeatherMVVMDetails(lat: Double, lng: Double) {
        try {
            viewModel.getWeatherInModel(
                lat.toString(), lng.toString()
            )
            viewModel.weather.observe(
                this@WeatherViewGpsActivity
            ) { weatherList: WeatherList? ->
                hideProgressDialog()


                // setRecyclerView runs before setRecyclerViewDays, so the hourly list is already
                // shown even if building the day list throws.
                setRecyclerView(weatherList!!.list as ArrayList<WeatherItem>)

                Log.d(TAG, "searchWeatherMVVMDetails: " + weatherList.list.size)

                setRecyclerViewDays(weatherList.list as ArrayList<WeatherItem>)


                // Dynamic wheaterApi...

                try {
                    // The header reads item 0 for temperature, icon, dates, weather type and
                    // visibility, and item 1 for humidity, wind and description, so it needs at
                    // least two items. Any failure in this block is logged and shown as a toast
                    // without clearing the lists.
                    binding.temperatureWeather.text =
                        WeatherUtils.kelvinToCelsius(weatherList.list[0].main.temp).toString()


                    binding.address.text = weatherList.city.name + " , " + weatherList.city.country


                    Log.d(
                        "454545454", "searchWeatherMVVMDetails: ==temperature===long="
                                + WeatherUtils.kelvinToCelsius(weatherList.list[0].main.temp) + "==" + "\n" + ""
                    )
                    binding.temperatureWeather.text = WeatherUtils.kelvinToCelsius(
                        weatherList.list[0].main.temp
                    ).toString()
                    // The unit label is fixed to C because the temperature shown is the
                    // kelvinToCelsius result.
                    binding.unitWeather.text = "C"
                    try {
                        // Icon loading has its own try, so an image failure is only printed and
                        // the rest of the header is still filled.
                        Glide.with(this@WeatherViewGpsActivity).load(
                            WeatherUtils.getIcon(weatherList.list[0].weather[0].icon)
                        ).into(
                            binding.weatherImage
                        )
                    } catch (e: Exception) {
                        println(e)
                    }
                    val simpleDate =
                        getDayOfWeekFromTimestamp(weatherList.list[0].dt.toLong())
                    binding.simpleDate.text =
                        WeatherUtils.getWeatherDate(
                            weatherList.list[0].dt.toLong(),
                            1
                        )
                    binding.dateWeather.text = simpleDate
                    binding.typeWeather.text = weatherList.list[0].weather[0].main
                    // OpenWeatherMap gives visibility in metres.
                    binding.rain.text = "${weatherList.list[0].visibility / 1000} km\nVisibility"
                    binding.humidity.text = "${weatherList.list[1].main.humidity} %\nHumidity"
                    binding.wind.text = "${weatherList.list[1].wind.speed} m/s\nWind Speed"
                    binding.dec.text = weatherList.list[1].weather[0].description


                } catch (e: Exception) {
                    Log.e(TAG, "Exception$e")
                    Toast.makeText(
                        this@WeatherViewGpsActivity,
                        "Failed to load weather.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Builds a left-to-right horizontal list over every forecast item; setHasFixedSize tells
     * RecyclerView that content changes won't resize the view itself.
     */
    private fun setRecyclerView(weatherArrayList: ArrayList<WeatherItem>) {
        hideProgressDialog()
        mAdapter = WeatherAdapter(weatherArrayList, this)
        val mLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.todayRecycler!!.setHasFixedSize(true)
        binding.todayRecycler.layoutManager = mLayoutManager
        binding.todayRecycler.adapter = mAdapter
    }

    private fun getDayOfWeekFromTimestamp(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        // For example, dt 1700000000 seconds becomes 1700000000000 ms, which is the unit Calendar
        // expects.
        calendar.timeInMillis = timestamp * 1000 // Convert to milliseconds
        // "EEEE" is the full weekday name in the device locale.
        val dateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        // Convert to String first
        val dayOfWeek = dateFormat.format(calendar.time)
        // Normalises the case, so a name such as "monday" or "MONDAY" both come out as "Monday".
        return dayOfWeek.lowercase(Locale.ROOT).replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }
    }

    /**
     * Needs at least 40 forecast items, because it reads indices 7, 15, 23, 31 and 39. A shorter
     * list throws IndexOutOfBoundsException, and that throw is outside the inner try of the
     * caller.
     */
    private fun setRecyclerViewDays(weatherArrayList: ArrayList<WeatherItem>) {
        // Picks every eighth item starting at index 7, which gives indices 7, 15, 23, 31 and 39 (7
        // + 8 × 4), and copies each field into a new WeatherItem for the day list.
        val weatherWeekArrayList = ArrayList<WeatherItem>()
        weatherWeekArrayList.clear()

        weatherWeekArrayList.add(
            WeatherItem(
                weatherArrayList[7].clouds,
                weatherArrayList[7].dt,
                weatherArrayList[7].dt_txt,
                weatherArrayList[7].main,
                weatherArrayList[7].pop,
                weatherArrayList[7].sys,
                weatherArrayList[7].visibility,
                weatherArrayList[7].weather,
                weatherArrayList[7].wind
            )
        )
        weatherWeekArrayList.add(
            WeatherItem(
                weatherArrayList[15].clouds,
                weatherArrayList[15].dt,
                weatherArrayList[15].dt_txt,
                weatherArrayList[15].main,
                weatherArrayList[15].pop,
                weatherArrayList[15].sys,
                weatherArrayList[15].visibility,
                weatherArrayList[15].weather,
                weatherArrayList[15].wind
            )
        )
        weatherWeekArrayList.add(
            WeatherItem(
                weatherArrayList[23].clouds,
                weatherArrayList[23].dt,
                weatherArrayList[23].dt_txt,
                weatherArrayList[23].main,
                weatherArrayList[23].pop,
                weatherArrayList[23].sys,
                weatherArrayList[23].visibility,
                weatherArrayList[23].weather,
                weatherArrayList[23].wind
            )
        )
        weatherWeekArrayList.add(
            WeatherItem(
                weatherArrayList[31].clouds,
                weatherArrayList[31].dt,
                weatherArrayList[31].dt_txt,
                weatherArrayList[31].main,
                weatherArrayList[31].pop,
                weatherArrayList[31].sys,
                weatherArrayList[31].visibility,
                weatherArrayList[31].weather,
                weatherArrayList[31].wind
            )
        )
        weatherWeekArrayList.add(
            WeatherItem(
                weatherArrayList[39].clouds,
                weatherArrayList[39].dt,
                weatherArrayList[39].dt_txt,
                weatherArrayList[39].main,
                weatherArrayList[39].pop,
                weatherArrayList[39].sys,
                weatherArrayList[39].visibility,
                weatherArrayList[39].weather,
                weatherArrayList[39].wind
            )
        )
        // The day list uses its own horizontal layout manager, because a LayoutManager instance
        // can belong to only one RecyclerView.
        mAdapterDay = WeatherWeekAdapter(weatherWeekArrayList, this)
        val mLayoutManager1 = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.todayDaysRecycler!!.layoutManager = mLayoutManager1
        binding.todayDaysRecycler.adapter = mAdapterDay
    }

    /**
     * A missing saved colour falls back to the default hex value. A malformed saved string makes
     * Color.parseColor throw, and that is caught here; the string has already been stored in the
     * shared AppConfig.APP_SELECTED_COLOR by then, and the status bar and card keep their previous
     * colours.
     */
    private fun setThemeColor() {
        try {
            var themeColor = mPreferenceManagerClassGps.getString("appColor", null)
            Log.d("AppConstantsGps", "onColorClick:  background     $themeColor      ")
            if (themeColor == null) {
                AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
            } else {
                AppConfig.APP_SELECTED_COLOR = themeColor

            }
            val window = window
            // Drawing system bar backgrounds and clearing translucent status are both needed for
            // statusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
            binding.weatherMainCard.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))

            //Color......
            Log.d(
                "AppConstantsGps",
                "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR + "      "
            )
        } catch (e: Exception) {
            println(e.message)
            Log.d(TAG, "Exception$e")
        }
    }


    /**
     * The search and clear icons always share one visibility, taken from whether the trimmed text
     * is empty.
     */
    private fun updateSearchAndCrossIconVisibility() {
        val searchText = binding.etCurrentLocationTx.text.toString().trim()
        if (searchText.isEmpty()) {
            binding.searchIcon.visibility = View.GONE
        } else {
            binding.searchIcon.visibility = View.VISIBLE
        }
        binding.crossIcon.visibility = binding.searchIcon.visibility
    }

    companion object {
        private const val REQUEST_CODE = 1
        private const val TAG = "WeatherViewGpsActivity"

        @JvmStatic
        fun onBackClick(activity: WeatherViewGpsActivity, view: View?) {
            activity.onBackPressed()
        }


        @JvmStatic
        fun onPremiumClick(activity: WeatherViewGpsActivity, view: View?) {
            // Opens PremiumActivity on top of this screen without finishing this one.
            activity.startActivity(
                Intent(activity, PremiumActivity::class.java)
            )
        }
    }

    /**
     * Nullable and public; it is assigned in onCreate before the premium card check reads it.
     */
    var purchaseHelper1: PurchaseStatus? = null
    /**
     * super.onBackPressed is not called, so leaving the screen depends entirely on
     * ShowGpsAds.simpleBackPressedGps with the current interstitial.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("WeatherViewGpsActivityOnBackPressed", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onDestroy() {
        // The isInitialized check covers the case where the repository constructor threw in
        // getYourCurrentLocation.
        if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
        super.onDestroy()
    }


    /// Location
    private lateinit var myRepositoryLocationGps: LocationRepositoryGps
}
