/*
 * Shows live traffic around the user on a Mapbox map and marks one chosen place. onCreate sets the
 * token, inflates the layout and loads the traffic style; once the style is loaded it adds
 * buildings and lights and asks for one location fix, which drops a marker, flies the camera there
 * and writes the looked-up address into the search field. Tapping the search opens a place search
 * under request code 2, and onActivityResult marks the returned place through the same showPlace
 * path. Location permission is requested under code 1, and a full grant starts another fix. The
 * companion's static functions give outside click listeners access to private members and the
 * binding.
 */
package com.dalronor.satellitemap.activityPack

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.TrafficLightsBinding
import app.gps.handlers.TrafficLightsClickListener
import app.listeners.LocationUpdateListener
import app.settings.AppConfig
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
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

/**
 * Live traffic: the traffic map style with 3D buildings, the current location, a place search whose
 * result is marked on the map, and the fast/slow legend (cvTraffic).
 */
class TrafficLightsActivity : ParentGpsActivity() {
    /**
     * Public and lateinit because the companion's click handlers read it from outside the
     * instance; it is set in onCreate before any listener can fire.
     */
    lateinit var binding: TrafficLightsBinding
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var myRepositoryLocationGps: LocationRepositoryGps
    /**
     * Index of the marker icon saved under "MarkerNumber", 0 when nothing is saved; it is passed
     * to HelperMapBox for every marker this screen draws.
     */
    private var mMarker = 0
    /**
     * True while the map is in 3D. The button then shows the 2D icon, meaning a tap switches to
     * 2D.
     */
    private var isAIGpsNavTwoD = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Set before the layout is inflated, so the MapView has its token when it is created.
            MapboxOptions.accessToken = AppConfig.accessToken
        } catch (e: Exception) {
        }
        binding = TrafficLightsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        mMarker = mPreferenceManagerClassGps.getInteger("MarkerNumber", 0)
        binding.mapViewTraffic.compass.enabled = false
        binding.mapViewTraffic.scalebar.enabled = false
        ShowGpsAds.logAnalyticsForClicks("TrafficLightsActivity" + "Start", this)

        // The first location request waits for the style, so its marker goes onto a loaded style.
        binding.mapViewTraffic.mapboxMap.loadStyleUri("mapbox://styles/mapbox/traffic-day-v2") { style ->
            applyBuildingLayer(style)
            // Runs only after the traffic style has loaded, so the buildings and lights go onto
            // that style.
            HelperMapBox.setupLights3D(style)
            Glide.with(this).load(R.drawable.two_d_icon).into(binding.twoThreeD)
            getYourCurrentLocation()
        }

        // The field only opens the search screen; its text is set from code.
        makeEditTextNonEditable(binding.etLocationTx)
        binding.backLink.setOnClickListener { onBackPressed() }
        binding.btnCurrent.setOnClickListener(TrafficLightsClickListener(this, 0))
        binding.crossIcon.setOnClickListener(TrafficLightsClickListener(this, 1))
        binding.searchCard.setOnClickListener { searchPlace() }
        binding.etLocationTx.setOnClickListener { searchPlace() }
        binding.searchIcon.setOnClickListener { searchPlace() }
        // Gives the legend its own click listener so the tap is taken there.
        binding.cvTraffic.setOnClickListener { doNothing(it) }
        // Flips the mode and the icon together. For example, the first tap sets 2D and loads
        // three_d_icon, and the next tap returns to 3D.
        binding.twoThreeD.setOnClickListener {
            if (isAIGpsNavTwoD) {
                isAIGpsNavTwoD = false
                HelperMapBox.set2DView(binding.mapViewTraffic)
                Glide.with(this).load(R.drawable.three_d_icon).into(binding.twoThreeD)
            } else {
                isAIGpsNavTwoD = true
                HelperMapBox.set3DView(binding.mapViewTraffic)
                Glide.with(this).load(R.drawable.two_d_icon).into(binding.twoThreeD)
            }
        }
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)
        setThemeColor()
        // If the user grants permission now, onRequestPermissionsResult fetches the location.
        getPermissionsNavigationFromUser()
    }

    private fun makeEditTextNonEditable(editText: EditText) {
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        editText.isCursorVisible = false
        editText.keyListener = null
    }

    private fun setThemeColor() {
        // With no saved color, "#9AE2A3" is used, as on the other map screens.
        AppConfig.APP_SELECTED_COLOR = mPreferenceManagerClassGps.getString("appColor", null) ?: "#9AE2A3"
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        } catch (_: Exception) {
        }
    }

    /** True when both location permissions are granted; otherwise asks for them (code 1). */
    private fun getPermissionsNavigationFromUser(): Boolean {
        // Keeps only the permissions not yet granted, so the request below asks for nothing the
        // app already holds.
        val missing = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return true
        try {
            // Asks only for the missing permissions. The answer arrives later in
            // onRequestPermissionsResult, so this call still returns false.
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /** One fix: marker, camera and its address in the search field; then updates stop. */
    private fun getYourCurrentLocation() {
        try {
            // Stops any earlier repository before replacing it, so two of them never deliver fixes
            // into the same screen.
            if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
            myRepositoryLocationGps = LocationRepositoryGps(this, object : LocationUpdateListener {
                override fun onLocationChanged(location: Location) {
                    // The marker and camera move first; the address is looked up after.
                    showPlace(location.latitude, location.longitude)
                    // On success the address replaces the search text; on failure the field keeps
                    // its old text.
                    AddressFromLatLngGps(this@TrafficLightsActivity,
                        Point.fromLngLat(location.longitude, location.latitude),
                        object : AddressFromLatLngGps.LocationCallback {
                            override fun onSuccessLocationFetched(address: String) {
                                binding.etLocationTx.setText(address)
                            }

                            override fun onFailedLocationFetched() {}
                        }).execute()
                    // Stops after the first fix, so later updates don't move the marker or the
                    // camera again.
                    myRepositoryLocationGps.stopLocation()
                }
            })
        } catch (e: Exception) {
            Log.d(TAG, "Exception$e")
        }
    }

    /** Replaces the marker with one at the place and flies there. */
    private fun showPlace(latitude: Double, longitude: Double) {
        // Clears the earlier annotations first, so only the newest place carries a marker.
        binding.mapViewTraffic.annotations.cleanup()
        HelperMapBox.addAnnotationToMap(this, longitude, latitude, binding.mapViewTraffic, mMarker)
        // Tilted view of the place: pitch 70°, bearing 225°, zoom 15, over a 2-second flight.
        binding.mapViewTraffic.mapboxMap.flyTo(
            CameraOptions.Builder().center(Point.fromLngLat(longitude, latitude))
                .pitch(70.0).bearing(225.0).zoom(15.0).build(),
            MapAnimationOptions.Builder().duration(2000L).build())
    }

    /** Opens the place search; its result comes back to onActivityResult with code 2. */
    private fun searchPlace() {
        ShowGpsAds.logAnalyticsForClicks("TrafficLightsToGeoNameHoneyBeeGPS", this)
        // Without location permission the search is not opened; the request goes out and a toast
        // explains why.
        if (getPermissionsNavigationFromUser()) {
            ShowGpsAds.activityForResultAIGpsNav(this, AdMobManager.admobInterstitialAd,
                Intent(this, GeoNameHoneyBeeGPSActivity::class.java), 2, binding.adView)
        } else {
            setToast(this, getString(R.string.route_permission_required))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, a cancelled search or a missing Intent leave the screen unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            try {
                // A zero coordinate counts as no place, as on the other search screens.
                val geoname = data.getParcelableExtra<Geoname>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")
                // Any exception while reading the result, such as a failed conversion, is caught
                // and dropped, and nothing changes.
                if (geoname != null && geoname.lat.toDouble() != 0.0 && geoname.lng.toDouble() != 0.0) {
                    binding.etLocationTx.setText(geoname.name)
                    showPlace(geoname.lat.toDouble(), geoname.lng.toDouble())
                } else {
                    setToast(this, getString(R.string.traffic_location_not_exist))
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A fix is fetched only when every requested permission was granted; a partial or empty
        // answer does nothing.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            getYourCurrentLocation()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Hidden again on every resume, including the return from the place search.
        binding.adView.visibility = View.GONE
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("TrafficLightsActivity" + "OnBackPressed", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onDestroy() {
        // Stops location updates before the map is destroyed, so a late fix never reaches a
        // destroyed MapView.
        if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
        binding.mapViewTraffic.onDestroy()
        super.onDestroy()
    }

    /** Static entry points of the click and style handlers (app.gps.handlers). */
    companion object {
        private const val TAG = "TrafficLightsActivity"

        /** The 3D buildings of the traffic style. */
        @JvmStatic
        fun applyBuildingLayer(style: Style) {
            HelperMapBox.setupBuildings(style)
        }

        /** The legend card takes taps so they don't reach the map below it. */
        @JvmStatic
        fun doNothing(view: View) {
        }

        /**
         * Same gate as the search: with the permissions, a new single fix; without them, a request
         * and a toast.
         */
        @JvmStatic
        fun onCurrentLocationClick(activity: TrafficLightsActivity, view: View) {
            if (activity.getPermissionsNavigationFromUser()) {
                activity.getYourCurrentLocation()
            } else {
                activity.setToast(activity, activity.getString(R.string.route_permission_required))
            }
        }

        @JvmStatic
        fun clearLocationText(activity: TrafficLightsActivity, view: View) {
            // Empties only the text; the marker and camera stay where they are.
            activity.binding.etLocationTx.setText("")
        }
    }
}
