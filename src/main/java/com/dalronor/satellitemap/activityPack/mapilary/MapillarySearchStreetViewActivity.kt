/*
 * Drives a map screen that searches Mapillary for images in a square around a point and plots each
 * result as a marker. A tap on the location button asks for location permission and takes a single
 * fix. It then moves the camera, draws the user's marker, starts an address lookup and searches
 * around that fix. The search icon searches around the camera's centre instead. Each search runs
 * its blocking call on the IO dispatcher and hands the response back on the main thread to
 * handleImageResponse, which replaces the viewer's image list and the image markers together. The
 * MapillaryViewer built in onCreate is shared by the play, full-screen and marker callbacks, and
 * is stopped before its images change and when the screen is destroyed.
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
import app.binding.MapillarySearchStreetViewBinding
import app.listeners.LocationUpdateListener
import app.settings.AppConfig
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps
import com.dalronor.satellitemap.utilsPack.HelperMapBox
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.MapillarySearchResponse
import retrofit2.Response
import settings.MarkerIconHelper

/**
 * Street-level images around the user: one marker per Mapillary image found near the location (or
 * near the map's centre, from the search icon); a tap on a marker shows that image.
 */
class MapillarySearchStreetViewActivity : AppCompatActivity() {
    /**
     * Public and lateinit: set in onCreate before any listener or lazy field that reads it can
     * run.
     */
    lateinit var binding: MapillarySearchStreetViewBinding
    /**
     * Last fix, 0.0 until the first one; both are written before setCurrentLocationMarker is
     * launched, so that coroutine starts after they hold the new fix.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Index of the marker icon chosen in the marker list, read from the "MarkerNumber" preference;
     * 0 when unset.
     */
    private var markerIndex = 0
    /**
     * False at start, so the first tap on the 2D/3D button switches to 2D.
     */
    private var isTwoD = false
    private lateinit var viewer: MapillaryViewer
    private lateinit var locationRepository: LocationRepositoryGps
    /**
     * Built on the first search and reused by every later one.
     */
    private val api by lazy { MapillaryApi.create() }
    /**
     * Created on first use and kept apart from imageMarkerManager, so deleting the user's marker
     * never clears image markers, and the reverse.
     */
    private val userMarkerManager by lazy { binding.mapViewSearch.annotations.createPointAnnotationManager() }
    /**
     * Null until the first search that returns images; replaced on each such search.
     */
    private var imageMarkerManager: PointAnnotationManager? = null
    /**
     * Cleared with the markers on every new result set and handed to plotMultiplePoints together
     * with the images.
     */
    private val markerNameMap = mutableMapOf<String, MapillaryImage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the binding inflates the MapView.
        MapboxOptions.accessToken = AppConfig.accessToken
        binding = MapillarySearchStreetViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShowGpsAds.logAnalyticsForClicks("MapillarySearchStart", this)
        val preferences = PreferenceManagerGps(this)
        markerIndex = preferences.getInteger("MarkerNumber", 0)
        AppConfig.APP_SELECTED_COLOR = preferences.getString("appColor", null) ?: "#9AE2A3"
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

        binding.toolbar.titleToolbar.text = getString(R.string.mapillary_search_title)
        binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
        binding.toolbar.backLink.setOnClickListener { onBackPressed() }
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)

        viewer = MapillaryViewer(binding.webView, binding.webView2, listOf(binding.startStop, binding.startStop2))
        // Starts in page mode: map and first viewer shown, second viewer hidden.
        setFullScreen(false)
        // The loading animation stays hidden until a search starts.
        binding.lottiAnim.visibility = View.GONE
        binding.mapViewSearch.mapboxMap.loadStyleUri("mapbox://styles/mapbox/satellite-streets-v12", MapStyleLoadedListener(this))

        binding.myLocationBtn.setOnClickListener { getYourCurrentLocation() }
        // Searches around the camera's current centre, not the last fix, so the user can pan and
        // search elsewhere.
        binding.ivSearch.setOnClickListener { searchImages(binding.mapViewSearch.mapboxMap.cameraState.center) }
        binding.twoThreeD.setOnClickListener { toggleTwoThreeD() }
        binding.cvPlay.setOnClickListener { viewer.togglePlay() }
        binding.cvPlay2.setOnClickListener { viewer.togglePlay() }
        // A visible second-viewer layout means full screen, so this switches to the other mode.
        binding.expand.setOnClickListener { setFullScreen(binding.webLayout2.visibility != View.VISIBLE) }
        binding.cvMaximize.setOnClickListener { setFullScreen(true) }
        binding.cvMinimize.setOnClickListener { setFullScreen(false) }
    }

    /** One fix: the user's marker and address, the camera, and the images around it. */
    fun getYourCurrentLocation() {
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Both permissions must be granted; if either is missing, the request is made with code 1
        // and onRequestPermissionsResult calls this method again once both are granted.
        if (permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, permissions, 1)
            return
        }
        // A second tap stops the earlier repository before replacing it, so only one delivers
        // fixes.
        if (::locationRepository.isInitialized) locationRepository.stopLocation()
        locationRepository = LocationRepositoryGps(this, object : LocationUpdateListener {
            override fun onLocationChanged(location: Location) {
                // Stopping on the first update makes each tap take one fix.
                locationRepository.stopLocation()
                latitude = location.latitude
                longitude = location.longitude
                val point = Point.fromLngLat(longitude, latitude)
                lifecycleScope.launch { setCurrentLocationMarker() }
                binding.mapViewSearch.mapboxMap.flyTo(CameraOptions.Builder().center(point).zoom(15.0).build())
                AddressFromLatLngGps(this@MapillarySearchStreetViewActivity, point, LocationFetchCallback(this@MapillarySearchStreetViewActivity)).execute()
                // Searches around the fix itself, while the camera is still flying there.
                searchImages(point)
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request arrives with empty grantResults and, like any refusal or other
        // request code, shows the toast instead of retrying.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            getYourCurrentLocation()
        } else {
            Toast.makeText(this, R.string.mapillary_permission_required, Toast.LENGTH_SHORT).show()
        }
    }

    /** The user's marker, in the icon chosen in the marker list; replaces the previous one. */
    fun setLocationMarker(point: Point, mapView: MapView) {
        // If the icon bitmap can't be made, the previous marker is left in place.
        val icon = HelperMapBox.bitmapFromDrawableRes(this, MarkerIconHelper.getMarkerIcon(markerIndex)) ?: return
        userMarkerManager.deleteAll()
        userMarkerManager.create(PointAnnotationOptions().withPoint(point).withIconImage(icon))
    }

    /**
     * Shows the loading animation, runs the blocking call off the main thread and handles the
     * result back on it.
     */
    private fun searchImages(point: Point) {
        binding.lottiAnim.visibility = View.VISIBLE
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                // An exception (no network, bad URL, parse error) becomes null; an HTTP error
                // still arrives as a response and is reported by handleImageResponse.
                runCatching { MapillaryApi.searchNear(api, point).execute() }.getOrNull()
            }
            // Hidden on both paths, before any toast or markers.
            binding.lottiAnim.visibility = View.GONE
            if (response == null) {
                Toast.makeText(this@MapillarySearchStreetViewActivity, R.string.mapillary_search_failed, Toast.LENGTH_SHORT).show()
            } else {
                handleImageResponse(response)
            }
        }
    }

    /** One marker per image found, replacing the last search's markers. */
    internal fun handleImageResponse(response: Response<MapillarySearchResponse>) {
        // A null body and a null data list both become empty.
        val images = response.body()?.data.orEmpty()
        // On failure or no images, the previous markers and viewer images stay as they were.
        if (!response.isSuccessful || images.isEmpty()) {
            Toast.makeText(this, R.string.mapillary_no_images, Toast.LENGTH_SHORT).show()
            return
        }
        // Stops the slideshow before its image list is replaced.
        viewer.stop()
        viewer.images = images
        imageMarkerManager?.deleteAll()
        markerNameMap.clear()
        // A new manager per search, so each holds one click listener (plotMultiplePoints adds it).
        val manager = binding.mapViewSearch.annotations.createPointAnnotationManager()
        imageMarkerManager = manager
        // If the icon can't be made, the old markers are already deleted and no new ones are
        // drawn.
        val icon = HelperMapBox.bitmapFromDrawableRes(this, R.drawable.marker5) ?: return
        // One options entry per image, in the same order, so the nth marker stands for images[n].
        val options = images.map { PointAnnotationOptions().withPoint(MapillaryApi.imagePoint(it)).withIconImage(icon) }
        plotMultiplePoints(options, manager, markerNameMap, images)
    }

    /**
     * Shows the image with this id; when it is in the viewer's list, play continues from it.
     */
    fun loadWebView(id: Long) = viewer.loadWebView(id)

    fun loadWebView2(id: Long) = viewer.loadWebView2(id)

    private fun toggleTwoThreeD() {
        isTwoD = !isTwoD
        if (isTwoD) HelperMapBox.set2DView(binding.mapViewSearch) else HelperMapBox.set3DView(binding.mapViewSearch)
        // The icon shows the mode the next tap switches to: the 3D icon while in 2D.
        Glide.with(this).load(if (isTwoD) R.drawable.three_d_icon else R.drawable.two_d_icon).into(binding.twoThreeD)
    }

    /** Full screen shows only the second viewer; otherwise the map and the first viewer. */
    private fun setFullScreen(full: Boolean) {
        val page = if (full) View.GONE else View.VISIBLE
        binding.mapLayout.visibility = page
        // The label is hidden in full screen along with the map.
        binding.label.visibility = page
        binding.webLayout.visibility = page
        binding.webLayout2.visibility = if (full) View.VISIBLE else View.GONE
        binding.cvMaximize.visibility = page
        binding.cvMinimize.visibility = if (full) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        // Hidden on every resume, before super.onResume runs.
        binding.adView.visibility = View.GONE
        super.onResume()
    }

    override fun onBackPressed() {
        // super is not called, so whether the screen closes is left to simpleBackPressedGps.
        ShowGpsAds.logAnalyticsForClicks("MapillarySearchExit", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onDestroy() {
        // Removes any pending play step so the handler stops loading into the web views of a
        // destroyed screen.
        viewer.stop()
        if (::locationRepository.isInitialized) locationRepository.stopLocation()
        binding.mapViewSearch.onDestroy()
        super.onDestroy()
    }
}
