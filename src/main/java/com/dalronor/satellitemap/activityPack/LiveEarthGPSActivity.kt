/*
 * Shows a Mapbox satellite map that flies to the device's position or to a place picked in
 * GeoNameHoneyBeeGPSActivity, marks it and shows its name in a read-only text field. onCreate sets
 * the access token, inflates the binding, starts the style load and wires the click listeners.
 * Once the style is loaded, getYourCurrentLocation asks LocationRepositoryGps for a single fix,
 * which drops a marker, moves the camera and passes the point to AddressFromLatLngGps, whose
 * AddressFetchCallback writes the address back into binding. The companion's @JvmStatic entry
 * points each forward to a private handler, and those handlers can reach the activity's private
 * members. Request code 1 ties the permission prompt to onRequestPermissionsResult, and request
 * code 2 ties the place picker to onActivityResult.
 */
package com.dalronor.satellitemap.activityPack

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.geoNaming.GeoNameHoneyBeeGPSActivity
import com.dalronor.satellitemap.geoNaming.Geoname
import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps
import com.dalronor.satellitemap.utilsPack.HelperMapBox
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.scalebar.scalebar

import app.settings.AppConfig
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps

import app.gps.handlers.LiveEarthFooterClickListener
import app.gps.handlers.LiveEarthHeaderClickListener
import app.gps.handlers.LiveEarthMenuClickListener
import app.gps.handlers.LiveEarthSideClickListener

import app.di.PurchaseStatus
import app.binding.LiveEarthBinding
import dialog.PurchaseDialog
import app.listeners.LocationUpdateListener
import network.InternetProbe

import kotlin.jvm.internal.Ref

/**
 * The current fix lives in latitude/longitude, the picked place in destLatitude/destLongitude and
 * the marker choice in mMarker. The lateinit fields are assigned in onCreate or
 * getYourCurrentLocation, and only myRepositoryLocationGps is checked with isInitialized before
 * use.
 */
class LiveEarthGPSActivity : ParentGpsActivity() {
    /**
     * Marker index read from the "MarkerNumber" preference in onCreate, 0 when unset. Both
     * addAnnotationToMap calls pass it.
     */
    private var mMarker = 0
    private var destLatitude = 0.0
    private var destLongitude = 0.0
    var zoom = 16
    private var premium: PurchaseDialog? = null
    var purchaseHelper1: PurchaseStatus? = null
    /**
     * Starting position. onCreate replaces it with the "latitudeLocation"/"longitudeLocation"
     * intent extras when they are present, and each location fix overwrites it.
     */
    private var latitude = 41.0376990
    private var longitude = 28.9457313
    /**
     * Not private, so AddressFetchCallback can write into etCurrentLocationTx. It is assigned in
     * onCreate before anything else reads it.
     */
    lateinit var binding: LiveEarthBinding
    private var flagMap = false
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var myRepositoryLocationGps: LocationRepositoryGps
    /**
     * Set true by animateAIGpsNavCamInThreeDAngle and false by animateAIGpsNavCamInTwoDAngle, and
     * it starts true. handleTwoThreeDClick reads it to pick the other view.
     */
    private var isAIGpsNavTwoD = true
    private fun animateAIGpsNavCamInThreeDAngle() {
        isAIGpsNavTwoD = true
        HelperMapBox.set3DView(binding.mapViewLiveEarth)
    }

    private fun animateAIGpsNavCamInTwoDAngle() {
        isAIGpsNavTwoD = false
        HelperMapBox.set2DView(binding.mapViewLiveEarth)
    }

    /**
     * Returns true only when coarse and fine location are both already granted. Otherwise it
     * starts a prompt and returns false at once, so callers show their "Permission required" toast
     * even if the user grants in that prompt.
     */
    private fun getPermissionsNavigationFromUser():Boolean {
        var hasPermissions = false
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        // Keeps only the permissions that are not yet granted. An empty result means nothing to
        // ask for, and the method returns true without prompting.
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (permissionsToRequest.isNotEmpty()) {
            try {
                // The request is asynchronous. The user's answer arrives in
                // onRequestPermissionsResult under request code 1, not here.
                ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), 1)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            hasPermissions = true
        }
        return hasPermissions
    }
    /**
     * Stops the previous repository before replacing the reference, so an earlier listener does
     * not keep running unreachable. Exceptions while building the new one are only logged.
     */
    private fun getYourCurrentLocation() {
        try {
            if (::myRepositoryLocationGps.isInitialized) {
                myRepositoryLocationGps.stopLocation()
            }
            myRepositoryLocationGps = LocationRepositoryGps(this, object : LocationUpdateListener {
                override fun onLocationChanged(location: Location) {
                    latitude = location.latitude
                    longitude = location.longitude
                    Log.d("LiveEarthGPSActivity", "onLocationChanged:   =====")

                    // A 0.0 on either axis skips the marker and the camera move, but the address
                    // lookup below still runs with that point.
                    if (latitude != 0.0 && longitude != 0.0) {
                        // Clears the existing annotation state before the new marker is added, so
                        // the map shows the newest fix.
                        binding.mapViewLiveEarth.annotations.cleanup()
                        HelperMapBox.addAnnotationToMap(
                            this@LiveEarthGPSActivity,
                            longitude,
                            latitude,
                            binding.mapViewLiveEarth,
                            mMarker
                        )

                        // Flies over 2000 ms to zoom 15, pitch 90 and bearing 225.
                        // flyToSearchedLocation uses the same camera for a picked place.
                        binding.mapViewLiveEarth.getMapboxMap().flyTo(
                            CameraOptions.Builder()
                                .center(Point.fromLngLat(longitude, latitude))
                                .pitch(90.0)
                                .bearing(225.0)
                                .zoom(15.0)
                                .build(),
                            MapAnimationOptions.Builder().duration(2000).build()
                        )
                    }
                    val point = Point.fromLngLat(location.longitude, location.latitude)
                    val callback = AddressFetchCallback(this@LiveEarthGPSActivity)
                    // AddressFetchCallback receives the lookup result and sets etCurrentLocationTx
                    // to the place name.
                    AddressFromLatLngGps(this@LiveEarthGPSActivity, point, callback).execute()
                    // Stopping after the first callback makes each call a one-shot fix.
                    // handleCurrentLocationClick or a granted permission result has to call this
                    // again for a new position.
                    myRepositoryLocationGps.stopLocation()
                }
            })
        } catch (e: Exception) {

            Log.d("LiveEarthGPSActivity","Exception"+e.toString())

        }
    }
    /**
     * Hides the keyboard if a view has focus. It then requires a non-empty etCurrentLocationTx,
     * which onActivityResult fills before calling this. A 0.0 lat or lng does nothing, and any
     * exception from the marker or the camera is swallowed.
     */
    private fun flyToSearchedLocation(lat: Double, lng: Double) {
        val view = currentFocus
        if (view != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        if (binding.etCurrentLocationTx.text.toString().isEmpty()) {
            Toast.makeText(this, "Please Enter Address", Toast.LENGTH_SHORT).show()
        } else if (lat != 0.0 && lng != 0.0) {

            try {

                // HelperMapBox takes longitude before latitude, the same order as
                // Point.fromLngLat.
                HelperMapBox.addAnnotationToMap(this@LiveEarthGPSActivity,  lng,lat,
                    binding.mapViewLiveEarth, mMarker)
                val cameraOptions = CameraOptions.Builder()
                    .center(Point.fromLngLat(lng, lat))
                    .pitch(90.0)
                    .bearing(225.0)
                    .zoom(15.0)
                    .build()
                val animationOptions = MapAnimationOptions.Builder().duration(2000).build()

                binding.mapViewLiveEarth.mapboxMap.flyTo(cameraOptions, animationOptions)

            }catch (e:Exception){

            }

        }
    }
    /**
     * The location field is made read-only before its click listener is set, so a tap reaches the
     * listener instead of opening text entry.
     */
    private fun gpsClickListener() {
        binding.back.setOnClickListener(LiveEarthHeaderClickListener(this, 0))
        makeEditTextNonEditable(binding.etCurrentLocationTx)
        binding.btnCurrent.setOnClickListener(LiveEarthFooterClickListener(this, 0))
        binding.searchCard.setOnClickListener(LiveEarthSideClickListener(this, 0))
        binding.etCurrentLocationTx.setOnClickListener(LiveEarthMenuClickListener(this, 0))
    }
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    private fun initBannerAd() {
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)
    }
    /**
     * With focus and the key listener removed, the keyboard cannot edit the text, but setText from
     * code still updates it.
     */
    private fun makeEditTextNonEditable(editText: EditText) {
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        editText.isCursorVisible = false
        editText.keyListener = null
    }
    /**
     * Stores the saved "appColor" preference in AppConfig.APP_SELECTED_COLOR and colours the
     * status bar with it.
     */
    private fun setThemeColor() {
        try {
            val backgroundColor = mPreferenceManagerClassGps.getString("appColor", null)
            Log.d(
                "AppConstantsGps", "onColorClick:  background     "
                        + backgroundColor + "      "
            )
            if (backgroundColor == null) {
                // No saved colour falls back to this default hex string.
                AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
            } else {
                AppConfig.APP_SELECTED_COLOR = backgroundColor
            }
            val window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // parseColor throws on a malformed saved string. The empty catch then leaves the
            // status bar colour unchanged, while APP_SELECTED_COLOR keeps the string it was given.
            window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        } catch (_: Exception) {

        }
    }
    /**
     * The text is trimmed first, so a field holding only spaces hides both icons. The cross icon
     * always takes the search icon's visibility.
     */
    private fun updateSearchAndCrossIconVisibility() {
        val text: String = binding.etCurrentLocationTx.text.toString().trim()
        val hasText = text.isNotEmpty()
        binding.searchIcon.isVisible = hasText
        binding.crossIcon.isVisible = binding.searchIcon.isVisible
    }
    /**
     * Runs InternetProbe.check on a new thread and joins it, so the calling thread blocks until
     * the probe finishes. The result is true only if check returns without throwing, and
     * Ref.BooleanRef carries it out of the Runnable.
     */
    @Throws(InterruptedException::class)
    fun isInternetConnection(): Boolean {
        val isConnected = Ref.BooleanRef()
        val thread = Thread(Runnable {
            try {
                InternetProbe.check()
                isConnected.element = true
            } catch (_: Exception) {
                isConnected.element = false
            }
        })
        thread.start()
        thread.join()
        Log.i("isInternetConnection", ": " + isConnected.element)
        return isConnected.element
    }
    /**
     * Name of the last picked place, set in onActivityResult and copied into the location field.
     */
    private var viewNameHoneyBeeNavigation: String =
        ""
    /**
     * Handles only request code 2 with RESULT_OK and non-null data. Code 2 is what every picker
     * handler passes to startActivityForResult for GeoNameHoneyBeeGPSActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val geoname =
                        data.getParcelableExtra<Geoname?>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")
                    try {
                        // A missing Geoname, or 0.0 on either coordinate, shows "Location Not
                        // Exist". Any exception from the conversions or the camera steps is
                        // caught, and the result is dropped silently.
                        if (geoname != null && geoname.lat
                                .toDouble() != 0.0 && geoname.lng
                                .toDouble() != 0.0
                        ) {
                            destLatitude = geoname.lat.toDouble()
                            destLongitude = geoname.lng.toDouble()
                            viewNameHoneyBeeNavigation =
                                geoname.name

                            // Must come before flyToSearchedLocation, which rejects an empty field.
                            binding.etCurrentLocationTx.setText(viewNameHoneyBeeNavigation) //to setup name holder
                            flyToSearchedLocation(destLatitude, destLongitude)
                        } else {
                            Toast.makeText(
                                this@LiveEarthGPSActivity,
                                "Location Not Exist",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }
    /**
     * super.onBackPressed is not called, so leaving the screen depends on simpleBackPressedGps,
     * which receives the current AdMobManager interstitial.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("LiveEarthGPSActivityOnBackPressed", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)

    }

    /**
     * Location updates are stopped before super.onDestroy, and only if a repository was ever
     * created.
     */
    override fun onDestroy() {
        if (::myRepositoryLocationGps.isInitialized) {
            myRepositoryLocationGps.stopLocation()
        }
        super.onDestroy()
    }


    /**
     * Steps run in order: token, layout, marker preference, map plugins, start position, style
     * load, listeners, banner, permission prompt, theme. The location request waits for the style
     * callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            // The token is set before the binding inflates the map view. A failure here is
            // ignored, and the map then has whatever token was already set.
            MapboxOptions.accessToken = AppConfig.accessToken
        }catch (e:Exception){

        }
        binding= LiveEarthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        purchaseHelper1 = PurchaseStatus(this)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        // Read before any marker is drawn, because location fixes arrive only after the style load
        // started further down.
        mMarker = mPreferenceManagerClassGps.getInteger("MarkerNumber", 0)
        binding.mapViewLiveEarth
            .compass
            .enabled = false
        binding.mapViewLiveEarth
            .scalebar
            .enabled = false
        ShowGpsAds.logAnalyticsForClicks("LiveEarthGPSActivityStart", this)
        // Each getDoubleExtra falls back to the current field value, so a missing extra keeps the
        // default coordinate.
        latitude = intent.getDoubleExtra("latitudeLocation", latitude)
        longitude = intent.getDoubleExtra("longitudeLocation", longitude)
        // The satellite-streets style matches handleSatelliteStyleClick. Buildings and 3D lights
        // are added only in this callback.
        binding.mapViewLiveEarth.mapboxMap.loadStyleUri("mapbox://styles/mapbox/satellite-streets-v12",
            object : Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                    HelperMapBox.setupBuildings(style)
                    HelperMapBox.setupLights3D(style)
                    Glide.with(this@LiveEarthGPSActivity)
                        .load(R.drawable.two_d_icon)
                        .into(binding.twoThreeD);
                    // Location is requested only after the style exists, so the marker and the
                    // flyTo act on a loaded map.
                    getYourCurrentLocation()
                }
            })
        gpsClickListener()
        initBannerAd()
        // The return value is ignored here. If the prompt is shown and granted,
        // onRequestPermissionsResult requests the location again.
        getPermissionsNavigationFromUser()
        setThemeColor()
        binding.crossIcon.setOnClickListener(LiveEarthHeaderClickListener(this, 1))
        premium = PurchaseDialog(this)
        binding.searchIcon.setOnClickListener(LiveEarthFooterClickListener(this, 1))
        binding.btnStyle.setOnClickListener(LiveEarthSideClickListener(this, 1))
        binding.nightMapStyle.setOnClickListener(LiveEarthMenuClickListener(this, 1))
        binding.normalMapStyle.setOnClickListener(LiveEarthHeaderClickListener(this, 2))
        binding.streetMapStyle.setOnClickListener(LiveEarthFooterClickListener(this, 2))
        binding.twoThreeD.setOnClickListener(LiveEarthSideClickListener(this, 2))
    }


    /**
     * Only code 1 with every entry granted restarts the location fix. An empty grantResults, as
     * when the prompt is cancelled, is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.d(
            "LiveEarthGPSActivity",
            "onCreateView: " + "=====isPermissionDone="
        )
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                getYourCurrentLocation()
                ShowGpsAds.logAnalyticsForClicks("userGavePostNotificationPermission", this)
            }
        }
    }



    companion object {
        private const val TAG = "LiveEarthGPSActivity"
        @JvmStatic
        fun onStreetStyleClick(
            activity: LiveEarthGPSActivity,
            view: View
        ) {
            handleStreetStyleClick(activity, view)
        }

        @JvmStatic
        fun onBackClick(activity: LiveEarthGPSActivity, view: View) {
            handleBackClick(activity, view)
        }

        @JvmStatic
        fun onCurrentLocationClick(activity: LiveEarthGPSActivity, view: View) {
            handleCurrentLocationClick(activity, view)
        }

        @JvmStatic
        fun onGeoNameSearchClick(activity: LiveEarthGPSActivity, view: View) {
            handleGeoNameSearchClick(activity, view)
        }

        @JvmStatic
        fun onDarkStyleClick(activity: LiveEarthGPSActivity, view: View) {
            handleDarkStyleClick(activity, view)
        }

        @JvmStatic
        fun onSearchClick(activity: LiveEarthGPSActivity, view: View) {
            handleSearchClick(activity, view)
        }

        @JvmStatic
        fun onStyleCardToggleClick(activity: LiveEarthGPSActivity, view: View) {
            handleStyleCardToggleClick(activity, view)
        }

        @JvmStatic
        fun onClearTextClick(activity: LiveEarthGPSActivity, view: View) {
            handleClearTextClick(activity, view)
        }

        @JvmStatic
        fun onTwoThreeDClick(activity: LiveEarthGPSActivity, view: View) {
            handleTwoThreeDClick(activity, view)
        }

        @JvmStatic
        fun onGeoNameRequestClick(activity: LiveEarthGPSActivity, view: View) {
            handleGeoNameRequestClick(activity, view)
        }

        @JvmStatic
        fun onSatelliteStyleClick(activity: LiveEarthGPSActivity, view: View) {
            handleSatelliteStyleClick(activity, view)
        }

        private fun handleBackClick(activity: LiveEarthGPSActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * If permission is missing, the toast appears while the system prompt opens. A grant then
         * fetches the location through onRequestPermissionsResult, not through this handler.
         */
        private fun handleCurrentLocationClick(activity: LiveEarthGPSActivity, view: View) {
            if (activity.getPermissionsNavigationFromUser()) {
                activity.getYourCurrentLocation()
            } else {
                Toast.makeText(activity, "Permission required", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Opens the place picker with request code 2 so onActivityResult receives the chosen
         * Geoname. handleGeoNameRequestClick does exactly the same, and handleSearchClick also
         * logs an analytics event first.
         */
        private fun handleGeoNameSearchClick(activity: LiveEarthGPSActivity, view: View) {
            if (activity.getPermissionsNavigationFromUser()) {
                val intent = Intent(
                    activity,
                    GeoNameHoneyBeeGPSActivity::class.java
                )
                activity.startActivityForResult(intent, 2)
            } else {
                Toast.makeText(activity, "Permission required", Toast.LENGTH_SHORT).show()
            }
        }

        private fun handleGeoNameRequestClick(activity: LiveEarthGPSActivity, view: View) {
            if (activity.getPermissionsNavigationFromUser()) {
                val intent = Intent(
                    activity,
                    GeoNameHoneyBeeGPSActivity::class.java
                )
                activity.startActivityForResult(intent, 2)
            } else {
                Toast.makeText(activity, "Permission required", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Only the text is cleared. The marker and camera stay where they are.
         */
        private fun handleClearTextClick(activity: LiveEarthGPSActivity, view: View) {
            activity.binding.etCurrentLocationTx.setText("")
        }

        private fun handleSearchClick(activity: LiveEarthGPSActivity, view: View) {
            ShowGpsAds.logAnalyticsForClicks(
                "LiveEarthGPSToGeoNameHoneyBee",
                activity
            )
            if (activity.getPermissionsNavigationFromUser()) {
                val intent = Intent(
                    activity,
                    GeoNameHoneyBeeGPSActivity::class.java
                )
                activity.startActivityForResult(intent, 2)
            } else {
                Toast.makeText(activity, "Permission required", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Toggles the style card, but only when location permission is already granted. Otherwise
         * the card stays as it is and the prompt starts.
         */
        private fun handleStyleCardToggleClick(activity: LiveEarthGPSActivity, view: View) {
            if (activity.getPermissionsNavigationFromUser()) {
                if (activity.binding.styleCard.visibility == View.VISIBLE) {
                    activity.binding.styleCard.visibility = View.GONE
                } else {
                    activity.binding.styleCard.visibility = View.VISIBLE
                }
            } else {
                Toast.makeText(activity, "Permission required", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Each style handler hides the card and replaces the whole style. setupBuildings and
         * setupLights3D run only in onCreate's style callback, so none of these handlers reapplies
         * them.
         */
        private fun handleDarkStyleClick(activity: LiveEarthGPSActivity, view: View) {
            activity.binding.styleCard.visibility = View.GONE
            activity.binding.mapViewLiveEarth.mapboxMap.loadStyle(
                "mapbox://styles/mapbox/dark-v11"
            )
        }

        private fun handleSatelliteStyleClick(activity: LiveEarthGPSActivity, view: View) {
            activity.binding.styleCard.visibility = View.GONE
            activity.binding.mapViewLiveEarth.mapboxMap.loadStyle(
                "mapbox://styles/mapbox/satellite-streets-v12"
            )
        }

        private fun handleStreetStyleClick(activity: LiveEarthGPSActivity, view: View) {
            activity.binding.styleCard.visibility = View.GONE
            activity.binding.mapViewLiveEarth.mapboxMap.loadStyle(
                "mapbox://styles/mapbox/streets-v12"
            )
        }

        /**
         * Starting from isAIGpsNavTwoD true, the first tap calls the 2D method, which sets the
         * flag to false, and shows three_d_icon. The next tap calls the 3D method and restores
         * two_d_icon, so the icon shows the view the following tap will switch to.
         */
        private fun handleTwoThreeDClick(activity: LiveEarthGPSActivity, view: View) {
            if (activity.getPermissionsNavigationFromUser()) {
                try {
                    if (activity.isAIGpsNavTwoD) {
                        activity.animateAIGpsNavCamInTwoDAngle()
                        Glide.with(activity)
                            .load(R.drawable.three_d_icon)
                            .into(activity.binding.twoThreeD);
                    } else {
                        activity.animateAIGpsNavCamInThreeDAngle()
                        Glide.with(activity)
                            .load(R.drawable.two_d_icon)
                            .into(activity.binding.twoThreeD);
                    }

                } catch (_: Exception) {
                }
            } else {
                Toast.makeText(activity, "Permission required", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
