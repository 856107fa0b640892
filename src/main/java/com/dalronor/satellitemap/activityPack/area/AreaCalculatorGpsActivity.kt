/*
 * Lets the user outline land on a satellite map and read its area. Each map tap appends a corner
 * to points, and undo and clear remove them. After every change showPolygon refreshes the area
 * text, redraws every corner marker on its own annotation manager and launches loadMapStyle. That
 * function takes the old fill off the style and, from three corners on, adds a fresh GeoJSON
 * source and fill layer under fixed ids. Separately, once the style loads and whenever the user
 * asks, one location fix places a marker and centres the camera, after which updates stop.
 */
package com.dalronor.satellitemap.activityPack.area

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.AreaCalculatorBinding
import app.di.PurchaseStatus
import app.listeners.LocationUpdateListener
import app.settings.AppConfig
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.ParentGpsActivity
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.utilsPack.HelperMapBox
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.scalebar.scalebar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Area of a piece of land: each tap on the map adds a corner; the corners are drawn as a filled
 * polygon and its area is shown. Undo drops the last corner, clear drops them all.
 */
class AreaCalculatorGpsActivity : ParentGpsActivity() {
    lateinit var binding: AreaCalculatorBinding
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var myRepositoryLocationGps: LocationRepositoryGps
    /**
     * Created in onCreate before the toolbar reads it, so the !! there finds it set.
     */
    private var purchaseHelper1: PurchaseStatus? = null
    /**
     * Marker icon index saved under "MarkerNumber", 0 by default; it is used only for the location
     * marker, not for the corners.
     */
    private var markerIndex = 0
    private var isAIGpsNavTwoD = true
    /** The corners in the order tapped. */
    private val points = ArrayList<Point>()
    /** The corners' markers, kept apart from the location marker. */
    private var cornerManager: PointAnnotationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Set before the layout is inflated, so the MapView has its token when it is created.
            MapboxOptions.accessToken = AppConfig.accessToken
        } catch (e: Exception) {
        }
        binding = AreaCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        purchaseHelper1 = PurchaseStatus(this)
        markerIndex = mPreferenceManagerClassGps.getInteger("MarkerNumber", 0)
        binding.newMapView.compass.enabled = false
        binding.newMapView.scalebar.enabled = false
        ShowGpsAds.logAnalyticsForClicks("AreaCalculatorGpsActivity" + "Start", this)

        binding.toolbar.titleToolbar.text = getString(R.string.area_title)
        binding.toolbar.backLink.setOnClickListener { onBackPressed() }
        // INVISIBLE rather than GONE, so the toolbar layout stays the same whether or not the
        // premium card shows.
        binding.toolbar.cardPremiumNav.visibility =
            if (AppConfig.isPremiumShow && purchaseHelper1!!.shouldShowAds()) View.VISIBLE else View.INVISIBLE
        binding.toolbar.cardPremiumNav.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        // The first location fix is asked for only inside this callback, so its marker goes onto
        // the loaded style.
        binding.newMapView.mapboxMap.loadStyleUri("mapbox://styles/mapbox/satellite-streets-v12") { style ->
            HelperMapBox.setupBuildings(style)
            HelperMapBox.setupLights3D(style)
            Glide.with(this).load(R.drawable.two_d_icon).into(binding.twoThreeD)
            getYourCurrentLocation()
        }
        // Every tap becomes a corner, in tap order; returning true marks the click as handled.
        binding.newMapView.mapboxMap.addOnMapClickListener { point ->
            points.add(point)
            showPolygon()
            true
        }
        // Undo on an empty list does nothing; otherwise it drops the newest corner and redraws.
        // For example, 4 corners become 3 and the fill stays.
        binding.btnUndoPoint.setOnClickListener {
            if (points.isNotEmpty()) {
                points.removeAt(points.size - 1)
                showPolygon()
            }
        }
        // Clearing still calls showPolygon, so the markers, fill and text are all emptied.
        binding.btnClearPoints.setOnClickListener {
            points.clear()
            showPolygon()
        }
        // Without permission the button only requests it and shows a toast; the fix then comes
        // from onRequestPermissionsResult.
        binding.btnCurrent.setOnClickListener {
            if (getPermissionsNavigationFromUser()) {
                getYourCurrentLocation()
            } else {
                setToast(this, getString(R.string.route_permission_required))
            }
        }
        binding.twoThreeD.setOnClickListener {
            if (isAIGpsNavTwoD) {
                isAIGpsNavTwoD = false
                HelperMapBox.set2DView(binding.newMapView)
                Glide.with(this).load(R.drawable.three_d_icon).into(binding.twoThreeD)
            } else {
                isAIGpsNavTwoD = true
                HelperMapBox.set3DView(binding.newMapView)
                Glide.with(this).load(R.drawable.two_d_icon).into(binding.twoThreeD)
            }
        }
        // Sets the text for an empty corner list before any tap.
        binding.textarea.text = AreaPolygon.areaText(points)
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)
        setThemeColor()
        // If the user grants permission now, onRequestPermissionsResult fetches the location.
        getPermissionsNavigationFromUser()
    }

    private fun setThemeColor() {
        // With no saved color, "#9AE2A3" is used, as on the other map screens.
        AppConfig.APP_SELECTED_COLOR = mPreferenceManagerClassGps.getString("appColor", null) ?: "#9AE2A3"
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
            // The distance card takes the same color as the status bar; a color that can't be
            // parsed leaves both unchanged.
            binding.kmCard.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        } catch (_: Exception) {
        }
    }

    /** True when both location permissions are granted; otherwise asks for them (code 1). */
    private fun getPermissionsNavigationFromUser(): Boolean {
        // Keeps only the permissions not yet granted, so the request asks for nothing the app
        // already holds.
        val missing = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return true
        try {
            // The answer arrives later in onRequestPermissionsResult, so this call still returns
            // false.
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /** One fix: a marker there and the camera over it; then updates stop. */
    private fun getYourCurrentLocation() {
        try {
            // Stops any earlier repository before replacing it, so two of them never deliver fixes
            // at once.
            if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
            myRepositoryLocationGps = LocationRepositoryGps(this, object : LocationUpdateListener {
                override fun onLocationChanged(location: Location) {
                    HelperMapBox.addAnnotationToMap(this@AreaCalculatorGpsActivity,
                        location.longitude, location.latitude, binding.newMapView, markerIndex)
                    binding.newMapView.mapboxMap.flyTo(
                        CameraOptions.Builder().center(Point.fromLngLat(location.longitude, location.latitude))
                            .zoom(16.0).build(),
                        MapAnimationOptions.Builder().duration(2000L).build())
                    // Stops after the first fix, so the camera doesn't jump back while the user is
                    // placing corners.
                    myRepositoryLocationGps.stopLocation()
                }
            })
        } catch (e: Exception) {
            Log.d(TAG, "Exception$e")
        }
    }

    /** The corners' markers, the polygon and its area, after the corners changed. */
    private fun showPolygon() {
        // The text is refreshed first and synchronously; the fill follows in the launched
        // coroutine.
        binding.textarea.text = AreaPolygon.areaText(points)
        // Created on the first change and reused after, so deleteAll below clears only the corner
        // markers.
        val manager = cornerManager ?: binding.newMapView.annotations.createPointAnnotationManager()
        cornerManager = manager
        // Every corner marker is redrawn from points on each call. For example, an undo from 4 to
        // 3 corners leaves 3 markers.
        manager.deleteAll()
        // If the drawable can't be turned into a bitmap, no corner markers are drawn, but the
        // polygon and the text are still updated.
        HelperMapBox.bitmapFromDrawableRes(this, R.drawable.marker5)?.let { bitmap ->
            points.forEach { manager.create(PointAnnotationOptions().withPoint(it).withIconImage(bitmap)) }
        }
        // Tied to lifecycleScope, so a pending redraw is cancelled once the activity is destroyed.
        lifecycleScope.launch { loadMapStyle() }
    }

    /** Replaces the polygon on the style: from three corners on, a fill layer over their GeoJSON. */
    private suspend fun loadMapStyle() = withContext(Dispatchers.Main) {
        val mapboxMap = binding.newMapView.mapboxMap
        // The old layer and source always come off first, so re-adding under the same ids doesn't
        // collide. With fewer than three corners this removal alone clears the fill; for example,
        // an undo from 3 to 2 corners drops it.
        mapboxMap.getStyle { style -> removePolygonStyle(this@AreaCalculatorGpsActivity, style) }
        // A fill needs at least three corners; with one or two only their markers show.
        if (points.size >= 3) {
            val featureCollection = AreaPolygon.featureCollection(points)
            val source = geoJsonSource(POLYGON_SOURCE_ID)
            // Uses the saved app color at half opacity, so the satellite image stays visible under
            // the area.
            val layer = FillLayer(POLYGON_LAYER_ID, POLYGON_SOURCE_ID)
                .fillColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
                .fillOpacity(0.5)
            // Added in a second getStyle call, after the removal call above.
            mapboxMap.getStyle { style -> addPolygonToStyle(featureCollection, source, layer, style) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A fix is fetched only when every requested permission was granted; a partial answer does
        // nothing.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            getYourCurrentLocation()
        }
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("AreaCalculatorGpsActivity" + "OnBackPressed", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onDestroy() {
        // Stops location updates before the map is destroyed, so no late fix reaches a destroyed
        // MapView.
        if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
        binding.newMapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "AreaCalculatorGps"
        /**
         * The same ids are used by the add and remove paths, so each redraw replaces exactly the
         * earlier polygon.
         */
        const val POLYGON_SOURCE_ID = "area-polygon-source"
        const val POLYGON_LAYER_ID = "area-polygon-layer"

        /** Takes the polygon's layer and source off the style. */
        @JvmStatic
        fun removePolygonStyle(activity: AreaCalculatorGpsActivity, style: Style) {
            // The layer goes first because the style can't remove a source that a layer still
            // uses. On the first redraw neither exists, and the removal results are not checked.
            style.removeStyleLayer(POLYGON_LAYER_ID)
            style.removeStyleSource(POLYGON_SOURCE_ID)
        }

        private fun addPolygonToStyle(
            featureCollection: FeatureCollection,
            source: GeoJsonSource,
            layer: FillLayer,
            style: Style
        ) {
            // The source must be on the style before the layer that names it is added; its
            // features are set once it has been added.
            style.addSource(source)
            source.featureCollection(featureCollection)
            style.addLayer(layer)
        }
    }
}
