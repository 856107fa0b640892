/*
 * Shows the Mapillary images around a point passed in the launching intent, with that point on a
 * small satellite map. onCreate reads the point, builds the shared MapillaryViewer and starts two
 * independent jobs. One is the style load, whose callback draws the marker and moves the camera.
 * The other is the image search, whose results are sorted by distance and loaded into both
 * viewers. The location button asks for permission, takes one fix and marks it on the same map
 * without searching again. The viewer is stopped in onDestroy, since its play loop keeps posting
 * to the main thread.
 */
package com.dalronor.satellitemap.activityPack.mapilary

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.MapillaryActivityBinding
import app.listeners.LocationUpdateListener
import app.settings.AppConfig
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.utilsPack.HelperMapBox
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Street-level images at a point (extras markerLat, markerLong): the Mapillary images around it,
 * nearest first, in the viewers, and the point on a small map.
 */
class StreetViewMapillaryActivity : AppCompatActivity() {
    private lateinit var binding: MapillaryActivityBinding
    private lateinit var viewer: MapillaryViewer
    /**
     * Set on the first location tap only; every other use checks isInitialized first.
     */
    private lateinit var locationRepository: LocationRepositoryGps
    /**
     * The target point from the intent extras; a missing extra leaves 0.0, so the screen searches
     * at latitude 0, longitude 0.
     */
    private var markerLat = 0.0
    private var markerLong = 0.0
    /**
     * Icon index for the marker, from the "MarkerNumber" preference; 0 when unset.
     */
    private var markerIndex = 0
    /**
     * False at start, so the first tap on the 2D/3D button switches to 2D.
     */
    private var isTwoD = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the binding inflates the MapView.
        MapboxOptions.accessToken = AppConfig.accessToken
        binding = MapillaryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShowGpsAds.logAnalyticsForClicks("StreetViewMapillaryStart", this)
        markerLat = intent.getDoubleExtra("markerLat", 0.0)
        markerLong = intent.getDoubleExtra("markerLong", 0.0)
        val preferences = PreferenceManagerGps(this)
        markerIndex = preferences.getInteger("MarkerNumber", 0)
        AppConfig.APP_SELECTED_COLOR = preferences.getString("appColor", null) ?: "#9AE2A3"
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

        binding.toolbar.titleToolbar.text = getString(R.string.mapillary_title)
        binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
        binding.toolbar.backLink.setOnClickListener { onBackPressed() }
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)

        viewer = MapillaryViewer(binding.webView, binding.webView2, listOf(binding.startStop, binding.startStop2))
        setFullScreen(false)
        // Point.fromLngLat takes longitude first.
        val point = Point.fromLngLat(markerLong, markerLat)
        // The small map has no compass or scale bar.
        binding.mapView.compass.enabled = false
        binding.mapView.scalebar.enabled = false
        // The callback runs once the style has loaded, so the buildings, lights, marker and camera
        // move all wait for it.
        binding.mapView.mapboxMap.loadStyleUri("mapbox://styles/mapbox/satellite-streets-v12") { style ->
            HelperMapBox.setupBuildings(style)
            HelperMapBox.setupLights3D(style)
            HelperMapBox.addAnnotationToMap(this, markerLong, markerLat, binding.mapView, markerIndex)
            binding.mapView.mapboxMap.flyTo(CameraOptions.Builder().center(point).zoom(15.0).build())
        }
        // Starts at once without waiting for the map style, so the viewers can fill before the map
        // is drawn.
        loadImagesNear(point)

        binding.myLocationBtn.setOnClickListener { showMyLocation() }
        binding.showMap.setOnClickListener {
            // Toggles only the map view's visibility; the viewers are not touched.
            binding.mapView.visibility = if (binding.mapView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.twoThreeD.setOnClickListener { toggleTwoThreeD() }
        binding.cvPlay.setOnClickListener { viewer.togglePlay() }
        binding.cvPlay2.setOnClickListener { viewer.togglePlay() }
        binding.expand.setOnClickListener { setFullScreen(binding.webLayout2.visibility != View.VISIBLE) }
        binding.cvMaximize.setOnClickListener { setFullScreen(true) }
        binding.cvMinimize.setOnClickListener { setFullScreen(false) }
    }

    /** The images around [point], nearest first; the nearest is shown in both viewers. */
    private fun loadImagesNear(point: Point) {
        binding.lottiAnim.visibility = View.VISIBLE
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                // A new API client is built for each call; this runs once per onCreate.
                runCatching { MapillaryApi.searchNear(MapillaryApi.create(), point).execute() }.getOrNull()
            }
            binding.lottiAnim.visibility = View.GONE
            // An exception, an HTTP error, a null body and null data all end as an empty list and
            // the same toast.
            val images = response?.takeIf { it.isSuccessful }?.body()?.data.orEmpty()
                .sortedBy { TurfMeasurement.distance(point, MapillaryApi.imagePoint(it)) }
            if (images.isEmpty()) {
                Toast.makeText(this@StreetViewMapillaryActivity, R.string.mapillary_no_images, Toast.LENGTH_SHORT).show()
                return@launch
            }
            // Set before loading, so load finds images[0] and sets the play position to 0; the
            // first play step then shows images[1], or images[0] again when there is only one.
            viewer.images = images
            viewer.loadWebView(images[0].id)
            viewer.loadWebView2(images[0].id)
        }
    }

    /** One fix: the user's marker on the small map, and the camera there. */
    private fun showMyLocation() {
        // Both permissions are needed; otherwise code 1 is requested and
        // onRequestPermissionsResult calls this again once both are granted.
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, permissions, 1)
            return
        }
        // Stops the earlier repository before replacing it, so only one delivers fixes.
        if (this::locationRepository.isInitialized) locationRepository.stopLocation()
        locationRepository = LocationRepositoryGps(this, object : LocationUpdateListener {
            override fun onLocationChanged(location: Location) {
                // Stops after the first update, so each tap takes one fix; no new image search is
                // made at the user's location.
                locationRepository.stopLocation()
                HelperMapBox.addAnnotationToMap(this@StreetViewMapillaryActivity, location.longitude, location.latitude, binding.mapView, markerIndex)
                binding.mapView.mapboxMap.flyTo(
                    CameraOptions.Builder().center(Point.fromLngLat(location.longitude, location.latitude)).zoom(15.0).build()
                )
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty grantResults from a cancelled request, any refusal and any other request code all
        // show the toast.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            showMyLocation()
        } else {
            Toast.makeText(this, R.string.mapillary_permission_required, Toast.LENGTH_SHORT).show()
        }
    }

    private fun toggleTwoThreeD() {
        isTwoD = !isTwoD
        if (isTwoD) HelperMapBox.set2DView(binding.mapView) else HelperMapBox.set3DView(binding.mapView)
        Glide.with(this).load(if (isTwoD) R.drawable.three_d_icon else R.drawable.two_d_icon).into(binding.twoThreeD)
    }

    /** Full screen shows only the second viewer; otherwise the map and the first viewer. */
    private fun setFullScreen(full: Boolean) {
        val page = if (full) View.GONE else View.VISIBLE
        binding.mapLayout.visibility = page
        binding.webLayout.visibility = page
        binding.webLayout2.visibility = if (full) View.VISIBLE else View.GONE
        binding.cvMaximize.visibility = page
        binding.cvMinimize.visibility = if (full) View.VISIBLE else View.GONE
        // The label reads as the next switch: the exit text while in full screen.
        binding.fullScreenText.setText(if (full) R.string.mapillary_exit_full_screen else R.string.mapillary_full_screen)
    }

    override fun onBackPressed() {
        // super is not called, so whether the screen closes is left to simpleBackPressedGps.
        ShowGpsAds.logAnalyticsForClicks("StreetViewMapillaryExit", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onDestroy() {
        // Removes any pending play step before the web views go away.
        viewer.stop()
        if (this::locationRepository.isInitialized) locationRepository.stopLocation()
        // Forwards destroy to the map view before super.onDestroy.
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
