/*
 * Drives a Mapbox screen that finds EV charging spots around the device. Once the streets style
 * loads, a single location fix clears the map, puts one marker at the device, flies the camera
 * there and starts a category search through SearchDataService. Each successful search replaces
 * the spot markers on a separate annotation manager. A tap on a spot goes to the companion's
 * static handlers, which fill the bottom sheet from the activity's binding and last fix, and the
 * navigate button hands that fix and the spot's point to RouteGpsActivity. mLatitude and
 * mLongitude are shared by the search button, the distance text and the route extras.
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
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.ChargingSpotBinding
import app.di.PurchaseStatus
import app.listeners.LocationUpdateListener
import app.settings.AppConfig
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.utilsPack.HelperMapBox
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.scalebar.scalebar
import places.NearLocationData
import places.NearLocationResult
import search.SearchCallback
import search.SearchDataService

/**
 * EV charging spots near the current location: one marker per spot found; tapping one shows its
 * name and distance, and navigate opens the route to it.
 */
class ChargingSpotElectricGpsActivity : ParentGpsActivity() {
    /**
     * Also read by the companion's click handlers; usable only after onCreate has inflated it.
     */
    lateinit var binding: ChargingSpotBinding
    /**
     * Source of the saved marker number and the theme color.
     */
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    /**
     * Replaced on every location request; onDestroy stops whichever instance is current.
     */
    private lateinit var myRepositoryLocationGps: LocationRepositoryGps
    /**
     * Together with AppConfig.isPremiumShow, decides whether the premium card is shown.
     */
    private var purchaseHelper1: PurchaseStatus? = null
    /**
     * Saved marker style ("MarkerNumber", default 0) that HelperMapBox uses for the device marker.
     */
    private var mMarker = 0
    /**
     * Holds only the charging spot markers, so a new search can remove just them. It is null
     * before the first search and after a fix has cleared all annotations.
     */
    private var spotManager: PointAnnotationManager? = null
    /** The last fix; 0.0 until one arrives. */
    private var mLatitude = 0.0
    /**
     * Always written together with mLatitude in onLocationChanged.
     */
    private var mLongitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Set before the layout is inflated, so the MapView has its token when it is created.
            MapboxOptions.accessToken = AppConfig.accessToken
        } catch (e: Exception) {
        }
        // The binding has to exist before any listener, the theme code or the banner touches its
        // views.
        binding = ChargingSpotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before the marker number is read and before setThemeColor, which both depend on
        // it.
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        purchaseHelper1 = PurchaseStatus(this)
        mMarker = mPreferenceManagerClassGps.getInteger("MarkerNumber", 0)
        // Hides the map's compass and scale bar.
        binding.mapViewCharging.compass.enabled = false
        binding.mapViewCharging.scalebar.enabled = false
        ShowGpsAds.logAnalyticsForClicks("ChargingSpotElectricGpsActivity" + "Start", this)

        // The spot sheet stays hidden until a spot is tapped.
        binding.chargeBottom.visibility = View.GONE
        binding.chargeBottom.setOnClickListener { onNoOpClick(it) }

        // The first location request waits for the style, so its markers go onto a loaded style.
        binding.mapViewCharging.mapboxMap.loadStyleUri("mapbox://styles/mapbox/streets-v12") { style ->
            HelperMapBox.setupBuildings(style)
            // Adds 3D buildings and lighting to the style before the first fix is drawn on it.
            HelperMapBox.setupLights3D(style)
            getYourCurrentLocation()
        }

        binding.back.setOnClickListener { onBackPressed() }
        // When permissions are missing, this click only asks for them; the location then comes
        // through onRequestPermissionsResult.
        binding.currentLoc.setOnClickListener {
            if (getPermissionsNavigationFromUser()) {
                getYourCurrentLocation()
            } else {
                setToast(this, getString(R.string.route_permission_required))
            }
        }
        binding.searchCard.setOnClickListener {
            // Both coordinates still at 0.0 means no fix has arrived yet, so there is no centre to
            // search around.
            if (mLatitude == 0.0 && mLongitude == 0.0) {
                setToast(this, getString(R.string.charging_no_location))
            } else {
                searchChargingSpots()
            }
        }
        // INVISIBLE rather than GONE, so the card keeps its space in the layout; purchaseHelper1
        // was set just above, so the non-null assertion holds.
        binding.cardPremiumNav.visibility =
            if (AppConfig.isPremiumShow && purchaseHelper1!!.shouldShowAds()) View.VISIBLE else View.INVISIBLE
        binding.cardPremiumNav.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer, binding.bannerID, this)
        // Runs after inflation, because it colors the navigate button.
        setThemeColor()
        // If the user grants permission now, onRequestPermissionsResult fetches the location.
        getPermissionsNavigationFromUser()
    }

    private fun setThemeColor() {
        // With no saved color, "#9AE2A3" is used, as on the other map screens.
        AppConfig.APP_SELECTED_COLOR = mPreferenceManagerClassGps.getString("appColor", null) ?: "#9AE2A3"
        // Color.parseColor throws on a malformed saved value; the catch then leaves the bars and
        // the button as they were.
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
            binding.navigateBtn.setBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        } catch (_: Exception) {
        }
    }

    /** True when both location permissions are granted; otherwise asks for them (code 1). */
    private fun getPermissionsNavigationFromUser(): Boolean {
        // Only the missing permissions are requested. For example, with coarse granted and fine
        // denied, the request holds just the fine permission.
        val missing = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return true
        try {
            // Request code 1 is the code onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /** One fix: the markers start again from a marker there, and spots near it are searched. */
    private fun getYourCurrentLocation() {
        try {
            // Stops the previous repository before the field is overwritten, so that instance can
            // still be reached and stopped.
            if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
            myRepositoryLocationGps = LocationRepositoryGps(this, object : LocationUpdateListener {
                override fun onLocationChanged(location: Location) {
                    mLatitude = location.latitude
                    mLongitude = location.longitude
                    // The sheet would describe a spot whose marker is about to be removed.
                    binding.chargeBottom.visibility = View.GONE
                    // Removes every annotation manager, the spot manager included, which is why
                    // the reference is dropped next.
                    binding.mapViewCharging.annotations.cleanup()
                    spotManager = null
                    // The device marker goes onto a fresh manager, using the saved marker style.
                    HelperMapBox.addAnnotationToMap(this@ChargingSpotElectricGpsActivity,
                        mLongitude, mLatitude, binding.mapViewCharging, mMarker)
                    // Centres on the fix at zoom 13 with a 45° tilt, animated over 2 seconds.
                    binding.mapViewCharging.mapboxMap.flyTo(
                        CameraOptions.Builder().center(Point.fromLngLat(mLongitude, mLatitude))
                            .pitch(45.0).bearing(0.0).zoom(13.0).build(),
                        MapAnimationOptions.Builder().duration(2000L).build())
                    // Each fix starts a new search around itself.
                    searchChargingSpots()
                    // Stopped after the first callback, so each request produces exactly one fix.
                    myRepositoryLocationGps.stopLocation()
                }
            })
        } catch (e: Exception) {
            Log.d(TAG, "Exception$e")
        }
    }

    /** Searches charging spots around the last fix ("latitude,longitude"). */
    private fun searchChargingSpots() {
        SearchDataService(object : SearchCallback {
            override fun onLoading(loading: Boolean) {
                Log.d(TAG, "onLoading: $loading")
            }

            override fun onSuccess(data: NearLocationData) {
                // Success hands the results to drawChargingSpots, which also deals with an empty
                // list.
                drawChargingSpots(data)
            }

            override fun onFailure(error: String) {
                // The service's error text is shown to the user as it stands.
                setToast(this@ChargingSpotElectricGpsActivity, error)
            }
        }).getDataServiceBySearchId("$mLatitude,$mLongitude", SearchDataService.EV_CHARGING_CATEGORY)
    }

    /** One marker per spot, on a manager of their own whose taps open the spot sheet. */
    private fun drawChargingSpots(data: NearLocationData) {
        // Nothing is removed in this case, so markers from an earlier search stay on the map.
        if (data.results.isEmpty()) {
            setToast(this, getString(R.string.charging_none_found))
            return
        }
        // Without the icon bitmap, no markers are drawn and the old manager stays.
        val bitmap = HelperMapBox.bitmapFromDrawableRes(this, R.drawable.charging_station_icon) ?: return
        // Removes only the previous spot manager; the device marker stays on its own manager.
        spotManager?.let { binding.mapViewCharging.annotations.removeAnnotationManager(it) }
        val manager = binding.mapViewCharging.annotations.createPointAnnotationManager()
        spotManager = manager
        // Keys are the annotations returned by create, so a click can find its spot again.
        val spots = HashMap<PointAnnotation, NearLocationResult>()
        data.results.forEach { spot ->
            val annotation = manager.create(PointAnnotationOptions()
                .withPoint(Point.fromLngLat(spot.geocodes.main.longitude, spot.geocodes.main.latitude))
                .withIconImage(bitmap))
            spots[annotation] = spot
        }
        // Returning true from the handler consumes the click; false lets the map handle it.
        manager.addClickListener(OnPointAnnotationClickListener { annotation ->
            onMarkerAnnotationClick(spots, this, annotation)
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Requires every requested permission to be granted. A partial grant (for example coarse
        // only) or an empty result from a cancelled dialog starts no location request.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            getYourCurrentLocation()
        }
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("ChargingSpotElectricGpsActivity" + "OnBackPressed", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onDestroy() {
        // Stops location updates before the map view is destroyed, so no later fix touches the
        // map.
        if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
        binding.mapViewCharging.onDestroy()
        super.onDestroy()
    }

    /** Static entry points of the click handlers (app.gps.handlers). */
    companion object {
        private const val TAG = "ChargingSpotElectricGps"

        /** Shows the tapped spot's name and distance from the last fix; navigate routes to it. */
        @JvmStatic
        fun onMarkerAnnotationClick(
            spots: Map<PointAnnotation, NearLocationResult>,
            activity: ChargingSpotElectricGpsActivity,
            annotation: PointAnnotation
        ): Boolean {
            // A tap on an annotation not in the map returns false and leaves the sheet unchanged.
            val spot = spots[annotation] ?: return false
            activity.binding.chargeBottom.visibility = View.VISIBLE
            activity.binding.locationAddressTx.text = spot.name
            // Measured from the last fix to the marker's point; a spot 1.5 km away reads
            // "Distance: 1.5 Km".
            activity.binding.distance.text =
                PlaceDistance.text(Point.fromLngLat(activity.mLongitude, activity.mLatitude), annotation.point)
            // Replaced on every tap, so navigate always routes to the spot that was tapped last.
            activity.binding.navigateBtn.setOnClickListener { onNavigateButtonClick(activity, annotation, it) }
            return true
        }

        /** The route from the last fix to the spot. */
        @JvmStatic
        fun onNavigateButtonClick(activity: ChargingSpotElectricGpsActivity, annotation: PointAnnotation, view: View) {
            ShowGpsAds.logAnalyticsForClicks("ChargingSpot_navigate_clicked", activity)
            val intent = Intent(activity, RouteGpsActivity::class.java)
            intent.putExtra("isDirectNavigation", false)
            // Both ends are sent as doubles under the keys RouteGpsActivity reads.
            intent.putExtra("OriginLatitude", activity.mLatitude)
            intent.putExtra("OriginLongitude", activity.mLongitude)
            intent.putExtra("DestinationLatitude", annotation.point.latitude())
            intent.putExtra("DestinationLongitude", annotation.point.longitude())
            activity.startActivity(intent)
        }

        /** The spot sheet takes taps so they don't reach the map below it. */
        @JvmStatic
        fun onNoOpClick(view: View) {
        }
    }
}
