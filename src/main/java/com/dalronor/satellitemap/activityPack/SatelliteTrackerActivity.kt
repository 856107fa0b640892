/*
 * Shows a satellite-streets map centred on the device's location and places markers for the
 * satellites the view model reports above that point for the chosen category. Control starts in
 * onCreate, which loads the map style; the style callback asks for a single location update, and
 * that update reads the saved category name and number from preferences and sends the request.
 * LiveData observers, attached only once, redraw up to 100 satellite markers on each result and
 * re-enable the category controls. Tapping a marker fills and expands a bottom sheet, draws a red
 * line from the device to the satellite and shows the distance. Picking a category from the
 * drop-down list saves it and repeats the request.
 */
package com.dalronor.satellitemap.activityPack

import app.adapter.SatelliteNameAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.PurchaseStatus
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.mapilary.StreetViewMapillaryActivity
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.satellitePack.SatelliteTrackerViewModel
import com.dalronor.satellitemap.utilsPack.HelperMapBox
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import app.binding.SatelliteTrackerBinding
import java.util.concurrent.Semaphore
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.LocationUpdateListener
import app.callback.SatelliteClickCallback
import app.model.SatelliteGpsModel
import app.satellite.ApiClient
import app.satellite.SatelliteData
import app.satellite.SatelliteInfo
import app.satellite.SatelliteTrackerRepository
import app.satellite.SatelliteTrackerService
import app.settings.AppConfig
import app.settings.LocationRepositoryGps
import settings.MarkerIconHelper
import app.settings.PreferenceManagerGps

/**
 * Keeps the state of one tracking session: last location, chosen category, the annotation-to-data
 * maps and the current line.
 */
class SatelliteTrackerActivity : SatelliteTrackerBaseActivity() {

    var purchaseHelper1: PurchaseStatus? = null
    /**
     * Replaced on every getYourCurrentLocation call after the previous instance is stopped;
     * onDestroy stops it only if one was ever created.
     */
    private lateinit var mRepositoryLocationGps: LocationRepositoryGps
    internal lateinit var binding: SatelliteTrackerBinding
    lateinit var mNameList: ArrayList<SatelliteGpsModel>
    private lateinit var mAdapter: SatelliteNameAdapter
    /**
     * Scoped to this activity by viewModels(), so it and its LiveData survive configuration
     * changes.
     */
    private val mSatelliteTrackerViewModel: SatelliteTrackerViewModel by viewModels()

    /**
     * Fallback category used when preferences hold no saved name or number; the name and number
     * are saved together on each list pick.
     */
    internal var mSatelliteName = "Amateur radio"
    internal var mSatelliteNum = 18
    /**
     * These defaults are nonzero, so getDataFromPreferences sends a request for this point if a
     * category is picked before the first location update replaces them.
     */
    internal var mLatitude = 41.0376990
    internal var mLongitude = 28.9457313
    /**
     * A single fair permit used as a one-second debounce for the drop-down toggle in
     * onDropButtonClick.
     */
    private val activitySemaphore = Semaphore(1, true)

    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    /**
     * Index of the chosen location-marker icon, read once in onCreate and passed to HelperMapBox
     * and MarkerIconHelper.
     */
    private  var mMarker =0;

    var zoom: Int = 16
    /**
     * Holds the info text of the last tapped satellite and is sent as satelliteDetail by
     * onMoreInfoClick.
     */
    var title: String = ""
    private var satelliteId: String = ""
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Position of the last tapped satellite, handed to the street view screen; stays 0.0 until a
     * marker is tapped.
     */
    private var markerLat: Double = 0.0
    private var markerLong: Double = 0.0
     /**
      * Set from each location update; while null, tapping a marker fills the sheet but draws no
      * line and shows no distance.
      */
     private var currentLocation: Point? = null
    private var currentAltitude: Double = 0.0
    /**
     * Non-null once a line has been drawn, which tells onAnnotationClick to remove the old one
     * first.
     */
    private var currentPolyline: LineString? = null
    /**
     * Reassigned to a new manager for every satellite marker, so once markers exist it points at
     * the manager of the last one added, and removeAllMarkers deletes from that one.
     */
    private var pointAnnotationManager: PointAnnotationManager? = null
    /**
     * Filled by customMarkerMakerSatellite with the drawn marker layout, or set to null if drawing
     * fails.
     */
    private var bitmap: Bitmap? = null

    /**
     * Link each satellite annotation to its data and category info so onAnnotationClick can fill
     * the bottom sheet; entries are added per marker in addSatelliteMarkerAndAnimate.
     */
    private val annotationMap = mutableMapOf<PointAnnotation, SatelliteData>()
    private val annotationMapInfo = mutableMapOf<PointAnnotation, SatelliteInfo>()
    /**
     * Guards gettingSatelliteTrackersApiData so its three observers are registered once; a second
     * registration would run each update twice.
     */
    private var observing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The token is set before the layout holding the MapView is inflated, so the map is
            // created with it.
            MapboxOptions.accessToken = AppConfig.accessToken
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = SatelliteTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        purchaseHelper1 = PurchaseStatus(this)

        // Create the PreferenceManager class object
         mPreferenceManagerClassGps = PreferenceManagerGps(this)
        // Read before any location marker is drawn; 0 is used when nothing was saved.
        mMarker = mPreferenceManagerClassGps.getInteger("MarkerNumber", 0)// gives 0 as default

        val annotationApi = binding.mapView.annotations
        // Initial manager, which addSatelliteMarkerAndAnimate later replaces.
        pointAnnotationManager = annotationApi.createPointAnnotationManager()

        lifecycleScope.launch {
            // The style load starts the rest of the flow: its callback asks for the location, and
            // the location leads to the data request.
            loadMapStyle()
        }

         bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.constraint)
        // Stays hidden until a satellite marker is tapped, which expands it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        ShowGpsAds.logAnalyticsForClicks("SatelliteTrackerActivityStart", this)

        customMarkerMakerSatellite()
        initBannerAd()

        binding.back.setOnClickListener { v -> onBackButtonClick(this, v) }
        binding.dropBtn.setOnClickListener { v -> onDropButtonClick(this, v) }
        binding.nameCard.setOnClickListener { v -> onDropButtonClick(this, v) }

        // mNameList supplies the category rows for the drop-down list.
        setRecyclerViewSatellite(mNameList)
        binding.cardPremiumSat.setOnClickListener { v -> onPremiumButtonClick(this, v) }
        // A no-op listener still makes these views clickable, so taps on them are consumed instead
        // of reaching the map beneath.
        binding.infoSatellite.setOnClickListener { v -> onIgnoredClick(v) }
        binding.coordinatorLayout.setOnClickListener { v -> onIgnoredClick(v) }

        // Runs after inflation because it colours views in the binding.
        setThemeColor()



    }

    /**
     * Switches the window to full screen, hiding the status bar.
     */
    private fun hideStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun initBannerAd() {
        // Loads the banner into the binding's ad container.
        AdMobManager.loadGpsBannerAdMob(
            binding.bannerAd.adContainer,
            binding.bannerID,
            this
        )
    }

    private suspend fun loadMapStyle() {
        // Style loading touches the MapView, so it runs on the main thread; StyleLoadedListener
        // receives the loaded style.
        withContext(Dispatchers.Main) {
            binding.mapView.mapboxMap.loadStyleUri(
                "mapbox://styles/mapbox/satellite-streets-v12",
                StyleLoadedListener(this@SatelliteTrackerActivity)
            )
        }
    }

    /**
     * Named listener holding the activity; it runs once the satellite-streets style is ready.
     */
    private class StyleLoadedListener(private val activity: SatelliteTrackerActivity) :
        Style.OnStyleLoaded {
        override fun onStyleLoaded(style: Style) {
            // Add the 3D buildings layer and lights
            HelperMapBox.setupBuildings(style)
            HelperMapBox.setupLights3D(style)

            // The location request starts only after the style exists, so the marker and camera
            // move from the update land on a loaded map.
            activity.getYourCurrentLocation()

            // The category controls stay off until the data or error observer in
            // gettingSatelliteTrackersApiData turns them back on.
            activity.binding.nameCard.isEnabled = false
            activity.binding.dropBtn.isEnabled = false
            activity.binding.mapView.compass.enabled = false
            activity.binding.mapView.scalebar.enabled = false
            // Initialize the location component and set its properties
            activity.binding.mapView.location.apply {
                // Turns on the device location puck.
                enabled = true
            }

        }
    }

    /**
     * This method checks the permissions for ACCESS_FINE_LOCATION and
     * ACCESS_COARSE_LOCATION. If the permissions are not granted, they are requested
     * from the user.
     *
     * @return true if the permissions are already granted.
     */
    private fun getPermissionsNavigationFromUser(): Boolean {

        // Starts false and becomes true only when nothing is missing; after a request it stays
        // false, and the outcome arrives in onRequestPermissionsResult.
        var permissionGranted = false
        val requiredPermissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        // Keeps only the permissions not yet granted; with coarse granted and fine denied, only
        // fine is requested.
        val permissionsToRequest = requiredPermissions.filter {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }

        when {
            permissionsToRequest.isNotEmpty() -> {
                // Request code 1 must match the case handled in onRequestPermissionsResult.
                try {
                    // Request permissions from the user
                    ActivityCompat.requestPermissions(
                        this,
                        permissionsToRequest.toTypedArray(),
                        1
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            else -> {
                // The required permissions are already granted
                permissionGranted = true

            }
        }
        return permissionGranted
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Check if the request code is the one you used to request the permissions
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("TAG", "onCreateView: =====isPermissionDone=")
        // Only request code 1 is handled.
        when (requestCode) {
            1 -> {
                // An empty result means the request was cancelled, and nothing happens.
                if (grantResults.isNotEmpty()) {
                    var allPermissionsGranted = true
                    for (result in grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            allPermissionsGranted = false
                            break
                        }
                    }
                    // A single denial, such as fine refused while coarse was granted, keeps the
                    // location request from starting.
                    if (allPermissionsGranted) {
                        getYourCurrentLocation()
                        ShowGpsAds.logAnalyticsForClicks(
                            "userGavePostNotificationPermission",
                            this
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts a one-time location request: each call stops any earlier repository, and the new
     * listener stops itself after its first callback. Exceptions from creating the repository are
     * logged, but exceptions thrown later inside the callback fall outside this try.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getYourCurrentLocation() {

        try {
            // Set up the location listener
            if (::mRepositoryLocationGps.isInitialized) mRepositoryLocationGps.stopLocation()
            mRepositoryLocationGps = LocationRepositoryGps(this, object : LocationUpdateListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onLocationChanged(location: Location) {
                    mLatitude = location.latitude
                    mLongitude = location.longitude
                    currentAltitude = location.altitude
                    currentLocation = Point.fromLngLat(mLongitude, mLatitude)

                    when {
                        // Either coordinate at exactly 0.0 counts as no location, so points on the
                        // equator or the prime meridian are skipped too.
                        mLatitude == 0.0 || mLongitude == 0.0 -> {
                            // No valid location yet
                        }

                        else -> {
                            binding.mapView.let {
                                // Places the user's marker with the icon chosen by mMarker.
                                HelperMapBox.addAnnotationToMap(
                                    this@SatelliteTrackerActivity,
                                    mLongitude, mLatitude, it, mMarker
                                )

                                val mapboxMap = binding.mapView.mapboxMap
                                // Zoom 10, flat pitch and bearing 180 turn the map so south is at
                                // the top, centred on the new location.
                                val cameraOptions =
                                    CameraOptions.Builder().pitch(0.0).zoom(10.0)
                                        .center(Point.fromLngLat(mLongitude, mLatitude)).bearing(
                                            180.0
                                        )
                                        .build()

                                val animationOptionsBuilder = MapAnimationOptions.Builder()

                                animationOptionsBuilder.duration(2000) // Set the duration in milliseconds

                                val animationOptions: MapAnimationOptions =
                                    animationOptionsBuilder.build()
                                // The camera flies there over 2000 ms.
                                mapboxMap.flyTo(cameraOptions, animationOptions)
                            }
                        }
                    }

                // getDataFromPreferences repeats the zero check. Without a fix it only refreshes
                // the name label and does not request data.
                lifecycleScope.launch {
                    getDataFromPreferences()
                }

                // Stopping after the first callback means each getYourCurrentLocation call yields
                // one location.
                mRepositoryLocationGps.stopLocation()

            }
        })
    } catch (e: Exception) {
        // Exception occurred while requesting location updates
        Log.d("TAG", "Exception" + e)
    }
}




    private fun setThemeColor() {

        // Null when no colour was saved, in which case the built-in default colour is used.
        var backgroundColor = mPreferenceManagerClassGps.getString("appColor", null)
        Log.d(
            "AppConstantsGps",
            "onColorClick:  background     ${backgroundColor}      "
        )
        if (backgroundColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            // A stored value must be a colour string Color.parseColor accepts, or the parse calls
            // below throw IllegalArgumentException.
            AppConfig.APP_SELECTED_COLOR = backgroundColor
        }

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Drawing system bar backgrounds with the translucent flag cleared is what lets
            // statusBarColor take effect.
            statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        }

        binding.bottomSheet.moreInfo.setTextColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.bottomSheet.btnStreetView.setBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))

        val selectedColorStateList =
            ColorStateList.valueOf(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.bottomSheet.moreInfo.setStrokeColor(selectedColorStateList)
        binding.dropBtn.setColorFilter(Color.parseColor(AppConfig.APP_SELECTED_COLOR))


        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR
        )
    }

    internal suspend fun getDataFromPreferences() {
        // Preference reads run on the IO dispatcher; the UI update and the request go back to
        // Main, because views and LiveData observers must be touched there.
        withContext(Dispatchers.IO) {
            // The current field values serve as defaults, so a missing key keeps what is already
            // set.
            mSatelliteName = mPreferenceManagerClassGps.getString("satelliteName", mSatelliteName)
            mSatelliteNum = mPreferenceManagerClassGps.getInteger("satelliteNum", mSatelliteNum)
            withContext(Dispatchers.Main) {
                binding.nameSatellite.text = mSatelliteName
                if (mLatitude != 0.0 && mLongitude != 0.0) {
                    gettingSatelliteTrackersApiData(mLatitude, mLongitude, mSatelliteNum)
                }
            }
        }
    }

    /**
     * Shows the loading animation and asks the view model for data for the point and category
     * number. On the first call it also attaches the observers that draw the results.
     */
    internal fun gettingSatelliteTrackersApiData(latitude: Double, longitude: Double, id: Int) {
        binding.lottiAnim.visibility = View.VISIBLE
        val satelliteTrackerService = ApiClient.getInstance().create(SatelliteTrackerService::class.java)
        SatelliteTrackerRepository(satelliteTrackerService)

        // The request is sent on every call, before the observer guard.
        mSatelliteTrackerViewModel.callForData(this, latitude, longitude, id)
        // The observers are added on the first request only; later reloads reuse them.
        if (observing) return
        observing = true
        // Each update first runs the annotation plugin's cleanup, then redraws.
        mSatelliteTrackerViewModel.satelliteTrackerData.observe(this@SatelliteTrackerActivity) { satelliteTracker ->
            binding.mapView.let { annotationApi ->
                binding.mapView.let { mapView -> annotationApi.annotations.let { annotation -> annotation.cleanup() } }
            }
            // A null update draws nothing and leaves the controls disabled.
            satelliteTracker?.let {
                val aboveList = it.above
                val aboveListSize = aboveList.size
                var markerCount = 0// Initialize a counter variable
                for (i in 0 until aboveListSize) {
                    Log.d("size", "gettingSatelliteTrackersApiData: ${it.above.size}")
                    // Work is capped at 100 entries: with 150 in above, indices 0 to 99 are
                    // handled and the rest are skipped. The counter counts entries tried,
                    // including those skipped for zero coordinates.
                    if (markerCount >= 100) {
                        break // Terminate the loop when 100 markers have been added
                    }
                    addSatelliteMarkerAndAnimate(it.above[i], it.info)
                    markerCount++// Increment the counter after adding each marker
                }
                // Re-enables the controls that StyleLoadedListener and the loading observer turned
                // off.
                binding.nameCard.isEnabled = true
                binding.dropBtn.isEnabled = true
                // The user marker is added after the satellites.
                setLocationMarkerCurrent(mLatitude, mLongitude, binding.mapView)
            }
        }
        // On error, only the controls come back.
        mSatelliteTrackerViewModel.errorMessage.observe(this@SatelliteTrackerActivity) {
            binding.nameCard.isEnabled = true
            binding.dropBtn.isEnabled = true
        }
        // Loading true disables the controls; loading false only hides the animation and leaves
        // re-enabling to the data and error observers.
        mSatelliteTrackerViewModel.loading.observe(this@SatelliteTrackerActivity) { isLoading ->
            if (isLoading) {
                binding.nameCard.isEnabled = false
                binding.dropBtn.isEnabled = false
                binding.lottiAnim.visibility = View.VISIBLE
            } else {
                binding.lottiAnim.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the drop-down category list; picking a row saves it and repeats the data request.
     */
    private fun setRecyclerViewSatellite(nameList: java.util.ArrayList<SatelliteGpsModel>) {
        mAdapter = SatelliteNameAdapter(nameList, this,
            object : SatelliteClickCallback {
                override fun onClickSatelliteName(satelliteName: String, id: Int) {
                    // Hides the bottom sheet area and info view left from an earlier tap.
                    binding.infoSatellite.visibility = View.GONE
                    binding.coordinatorLayout.visibility = View.GONE
                    mSatelliteName = satelliteName
                    mSatelliteNum = id
                    Log.d(
                        "getDatFromPreferences",
                        "118 getDatFromPreferences: " + mSatelliteNum + " ====r id " + id
                    )
                    // The old line and markers are cleared before the new category loads.
                    removePolyline()
                    removeAllMarkers()
                    binding.dropBtn.setImageDrawable(resources.getDrawable(R.drawable.menu_drop_down))
                    // The choice is saved before the reload because getDataFromPreferences reads
                    // the name and number back from preferences, not from the fields.
                    mPreferenceManagerClassGps.putString("satelliteName", mSatelliteName)
                    mPreferenceManagerClassGps.putInteger("satelliteNum", mSatelliteNum)
                    lifecycleScope.launch {
                        getDataFromPreferences()
                    }
                    // Closes the list; the drop icon was reset above to match.
                    binding.spinner.visibility = View.GONE
                }
            })

        val mRecyclerView = binding.spinner
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
    }

    /**
     * Adds one satellite marker in an annotation manager of its own, records its data for the
     * click handler, flies the camera to it and attaches a click listener with its info text.
     * Satellites at exactly 0.0 latitude or longitude are skipped, and failures are only printed.
     */
    private fun addSatelliteMarkerAndAnimate(item: SatelliteData, info: SatelliteInfo) {
        item.let {
            val latitude = it.satlat
            val longitude = it.satlng
            if (it.satlat != 0.0 && it.satlng != 0.0) {

                try {


                    // Get the bitmap from the resource
                    val bitmapFromResource = HelperMapBox.bitmapFromDrawableRes(
                        this@SatelliteTrackerActivity,
                        R.drawable.satellite_new_icon
                    )

                    // The marker work runs in the style callback, so it waits until a style is
                    // available.
                    binding.mapView.getMapboxMap().getStyle { style ->
                        pointAnnotationManager =
                            binding.mapView.annotations.createPointAnnotationManager()

                        val pointAnnotationOptions: PointAnnotationOptions =
                            PointAnnotationOptions()
                                .withPoint(Point.fromLngLat(longitude, latitude))
                                .withIconImage(bitmapFromResource!!)

                        // Keying both maps by the created annotation is what lets
                        // onAnnotationClick find this satellite's data.
                        val pointAnnotation =
                            pointAnnotationManager!!.create(pointAnnotationOptions)
                        annotationMap[pointAnnotation] = it
                        annotationMapInfo[pointAnnotation] = info

                        // Animate the camera to the new annotation
                        animateCamIn2DAngle(latitude, longitude)





                        // One line each for category, id, name, height in km and launch date;
                        // passed to the click listener, then to title when tapped.
                        val infoString = StringBuilder().apply {
                            append("Category: ${info.category}\n")
                            append("Satellite ID: ${item.satid}\n")
                            append("Satellite Name: ${item.satname}\n")
                            append("Height: ${item.satalt} km\n")
                            append("LaunchDate: ${item.launchDate}")
                        }.toString()

                        // The listener goes on this marker's own manager, so each marker carries
                        // its own info text.
                        showInfoWindow(infoString)

                    }
                } catch (e: Exception) {
                    // Handle the exception here
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Registers a listener on the current manager that passes this satInfo to onAnnotationClick.
     */
    private fun showInfoWindow(satInfo: String) {

        pointAnnotationManager?.addClickListener(
            OnPointAnnotationClickListener { annotation -> onAnnotationClick(annotation, satInfo) })

    }






    /**
     * Removal runs inside a style callback, so it needs a loaded style.
     */
    private fun removePolyline() {
        // To remove the polyline sources and layers
        binding.mapView.getMapboxMap().getStyle(RemovePolylineStyleListener())
    }

    /**
     * Helpers take the activity explicitly because the companion has no instance; the click
     * handlers set in onCreate call them.
     */
    companion object {

        // Function to remove the polyline from the style
        fun removePolylineFromStyle(layerId: String, sourceId: String, style: Style) {
            // Remove the polyline layer if it exists
            if (style.getLayer(layerId) != null) {
                // The layer is removed before its source because it refers to it; each step is
                // skipped when its id is absent, so the call does nothing when there is no line.
                style.removeStyleLayer(layerId)
            }

            // Remove the polyline source if it exists
            if (style.getSource(sourceId) != null) {
                style.removeStyleSource(sourceId)
            }
        }

        fun onPremiumButtonClick(activity: SatelliteTrackerActivity,v: View){
            val i = Intent(
                activity,
                PremiumActivity::class.java
            )
            activity.startActivity(i)
        }

        fun onDropButtonClick(activity: SatelliteTrackerActivity,v: View){

            // tryAcquire fails while a toggle from the last second still holds the permit: a tap
            // at 0.0 s toggles, one at 0.4 s is ignored, and one at 1.2 s toggles again.
            if (activity.activitySemaphore.tryAcquire()) {
                // A visible list closes and shows the down arrow; a hidden list opens and shows
                // the up arrow.
                if (activity.binding.spinner.visibility == View.VISIBLE) {
                    activity.binding.spinner.visibility = View.GONE
                    activity.binding.dropBtn.setImageDrawable(activity.resources.getDrawable(R.drawable.menu_drop_down))
                } else {
                    activity.binding.spinner.visibility = View.VISIBLE
                    activity.binding.dropBtn.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.drop_down_arrow_up
                        )
                    )
                }

                // Release the semaphore after a short delay to debounce repeated taps
                val delayMillis = 1000L
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // The release runs on the main looper after 1000 ms.
                        activity.activitySemaphore.release()
                    },
                    delayMillis
                )
            }
        }

        fun onBackButtonClick(activity: SatelliteTrackerActivity,v: View){
            // Goes through the overridden onBackPressed, so the exit event and ad handling run.
            activity.onBackPressed()
        }
        // Click handler that intentionally does nothing
        fun onIgnoredClick(v: View){}
    }



    /**
     * The ids match the ones drawPolyline adds.
     */
    private class RemovePolylineStyleListener : Style.OnStyleLoaded {
        override fun onStyleLoaded(style: Style) {
            // Remove the polyline layer and source
            removePolylineFromStyle("line-layer", "line-source", style)
        }
    }

    @SuppressLint("StaticFieldLeak")
    override fun onBackPressed() {
        // Back navigation is handed to ShowGpsAds.simpleBackPressedGps with the interstitial
        // instead of the default handling.
        ShowGpsAds.logAnalyticsForClicks("SatelliteTrackerExit", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onDestroy() {
        // The guard is needed because only getYourCurrentLocation creates the repository; the
        // MapView is destroyed before super.
        if (::mRepositoryLocationGps.isInitialized) mRepositoryLocationGps.stopLocation()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        // Hides the ad view each time the screen returns.
        binding.adView.visibility = View.GONE
        super.onResume()
    }

    private fun onMoreInfoClick(v: View) {
        ShowGpsAds.logAnalyticsForClicks(
            "SatelliteTrackerMoreInfoClicked", this
        )
        // satelliteId and title come from the last tapped marker; before any tap they are empty
        // strings.
        val intent = Intent(this, SatelliteInfoActivity::class.java)
        intent.putExtra("satelliteId", satelliteId)
        intent.putExtra("satelliteDetail", title)
        // The launch is handed to ShowGpsAds together with the interstitial and the ad view.
        ShowGpsAds.directAdsGpsAdmobActivity(
            this,
            AdMobManager.admobInterstitialAd,
            intent,
            binding.adView
        )
    }

    private fun onStreetViewClick(v: View) {
        ShowGpsAds.logAnalyticsForClicks(
            "SatelliteTracker_StreetVienBtnClicked", this
        )
        val intent = Intent(this, StreetViewMapillaryActivity::class.java)
        // markerLat and markerLong stay 0.0 until a marker has been tapped.
        intent.putExtra("markerLat", markerLat)
        intent.putExtra("markerLong", markerLong)
        ShowGpsAds.directAdsGpsAdmobActivity(
            this,
            AdMobManager.admobInterstitialAd,
            intent,
            binding.adView
        )
    }

    private fun setLocationMarkerCurrent(
        latitude: Double,
        longitude: Double,
        mapView: MapView,
    ) {
        // Point.fromLngLat takes longitude first; the !! below throws if the icon for mMarker
        // cannot be made into a bitmap.
        val point = Point.fromLngLat(longitude, latitude)
        // The location marker goes in a manager of its own, so every satellite marker stays.
        val pointAnnotationOptions: PointAnnotationOptions =
            PointAnnotationOptions().withPoint(point)
                .withIconImage(HelperMapBox.bitmapFromDrawableRes(this, MarkerIconHelper.getMarkerIcon(mMarker))!!)
        mapView.annotations.createPointAnnotationManager().create(pointAnnotationOptions)
    }
    /**
     * Fills and expands the bottom sheet for the tapped satellite, centres the camera on it,
     * replaces the red line and shows the distance from the last location. An annotation missing
     * from annotationMap leaves the sheet untouched, and true is returned either way, consuming
     * the click.
     */
    private fun onAnnotationClick(annotation: PointAnnotation, satInfo: String): Boolean {
        val item = annotationMap[annotation] // Retrieve the associated data item from the map
        val info = annotationMapInfo[annotation]

        item?.let {
            binding.coordinatorLayout.visibility = View.VISIBLE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            val iconRes =
                R.drawable.satellite_new_icon

            Glide.with(this@SatelliteTrackerActivity)
                .load(iconRes).into(binding.bgImage)

            // Saved for onMoreInfoClick.
            satelliteId = it.satid.toString()
            title = satInfo

            binding.bottomSheet.setSatelliteID.text = it.satid.toString()
            binding.bottomSheet.setHeight.text = it.satalt.toString()
            binding.bottomSheet.SatelliteNameValue.text = it.satname
            binding.bottomSheet.LunchDateValue.text = it.launchDate
            binding.bottomSheet.categoryValue.text = info?.category

            val latitude = it.satlat
            val longitude = it.satlng

            cameraPositionInMoveAngle(
                latitude, longitude,
                binding.mapView
            )

            // Saved for onStreetViewClick.
            markerLat = it.satlat
            markerLong = it.satlng

            // drawPolyline reuses fixed source and layer ids, so the previous line has to be
            // removed before a new one is added.
            if (currentPolyline != null) {
                removePolyline()
            }

            // Draw the line to the satellite and show the distance
            currentLocation?.let { curLoc ->
                val destinationPoint = Point.fromLngLat(it.satlng, it.satlat)

                currentPolyline = drawPolyline(curLoc, destinationPoint)

                val distance = calculate3DDistance(
                    origin = curLoc,
                    originalAltitude = currentAltitude / 1000, // Location.altitude is in metres, satalt in km
                    destination =  Point.fromLngLat(it.satlng, it.satlat),
                    destinationAltitude = it.satalt
                )

                // Two decimals in the default locale: 1234.567 shows as 1234.57 Km, and locales
                // with a decimal comma give 1234,57 Km.
                binding.bottomSheet.setCurrentDistance.text =
                    String.format("%.2f", distance) + " Km"

            }


        }

        // The listeners are rebound on each tap; the handlers read the fields set above, so they
        // act on the latest satellite.
        binding.bottomSheet.moreInfo.setOnClickListener { v -> onMoreInfoClick(v) }
        binding.bottomSheet.btnStreetView.setOnClickListener { v -> onStreetViewClick(v) }

      return true
    }

    /**
     * Used while adding markers: zoom 3 with a slight pitch of 15 and a bearing of 1.
     */
    private fun animateCamIn2DAngle(lat: Double, long: Double) {

        val cameraOptions = CameraOptions.Builder().center((Point.fromLngLat(long, lat))).zoom(3.0).pitch(15.0).bearing(1.0).build()
        val mapboxMap = binding.mapView.mapboxMap
        mapboxMap.flyTo(cameraOptions)
    }
    /**
     * On a marker tap, flies to zoom 3 and keeps the current pitch and bearing; a failure is only
     * printed.
     */
    private fun cameraPositionInMoveAngle(
        latitude: Double,
        longitude: Double,
        mapView: MapView,
    ) {

        val cameraOptions = CameraOptions.Builder()
            .center((Point.fromLngLat(longitude, latitude)))
            .zoom(3.0)
            .build()

        try {
            val mapboxMap = mapView.getMapboxMap()

            mapboxMap.flyTo(cameraOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders custom_settlite_marker offscreen into bitmap: the view is measured and laid out at
     * exactly 200 by 100 pixels and drawn on an ARGB_8888 canvas. A zero measured size falls back
     * to 200 by 100, and any failure sets bitmap to null.
     */
    private fun customMarkerMakerSatellite() {
        val context = this
        try {
            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as? LayoutInflater
            val markerView = inflater?.inflate(R.layout.custom_settlite_marker, null)
                ?: throw IllegalArgumentException("Failed to inflate marker view")

            val displayMetrics = DisplayMetrics()
            val display = windowManager?.defaultDisplay
                ?: throw IllegalStateException("Failed to get display metrics")
            display.getMetrics(displayMetrics)

            markerView.setLayoutParams(ViewGroup.LayoutParams(200, 100))
            markerView.measure(
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
            )
            val measuredWidth = markerView.measuredWidth
            val measuredHeight = markerView.measuredHeight
            // Layout must follow measure and come before draw, or the view has no size to draw
            // into.
            markerView.layout(0, 0, measuredWidth, measuredHeight)

            val width = if (markerView.measuredWidth > 0) markerView.measuredWidth else 200
            val height = if (markerView.measuredHeight > 0) markerView.measuredHeight else 100

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                ?: throw IllegalStateException("Failed to create bitmap")

            val bitmapCanvas = Canvas(bitmap!!)
            markerView.draw(bitmapCanvas)
        } catch (e: Exception) {
            // Handle the exception
            e.printStackTrace()
            bitmap = null
        }
    }

    /**
     * Runs the annotation plugin's cleanup, then deletes every annotation in the last-created
     * manager.
     */
    private fun removeAllMarkers() {
        binding.mapView.let { annotationApi ->
            binding.mapView.let { mapView -> annotationApi.annotations.let { annotation -> annotation.cleanup() } }
        }

        // Remove all point annotations
        pointAnnotationManager?.deleteAll()

    }

    /**
     * Builds a two-point LineString from origin to destination and, once the style is available,
     * adds it as line-source with a red, 8-pixel line-layer. The LineString is returned without
     * waiting for the style callback and is kept as currentPolyline.
     */
    private fun drawPolyline(origin: Point, destination: Point): LineString {
        val mapboxMap = binding.mapView.getMapboxMap()

        // Create the LineString from the list of coordinates and then make a GeoJSON
        val routeCoordinates = listOf(origin, destination)
        val lineString = LineString.fromLngLats(routeCoordinates)

        // Add the source to the map
        val geoJsonSource: GeoJsonSource = geoJsonSource("line-source") {
            geometry(lineString)
        }

        mapboxMap.getStyle { style ->
            style.addSource(geoJsonSource)
            // These ids must match RemovePolylineStyleListener for removal to find them.
            val lineLayer = LineLayer("line-layer", "line-source")
            lineLayer.lineColor("#FF0000")
            lineLayer.lineWidth(8.0)
            style.addLayer(lineLayer)
        }
        return lineString
    }

}
