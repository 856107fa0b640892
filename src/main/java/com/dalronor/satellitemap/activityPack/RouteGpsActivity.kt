/*
 * Draws a driving route between two points received as extras. Once the streets style loads, the
 * companion's onMapStyleLoaded fits both ends into view and calls getRoute. getRoute builds a
 * Directions request through RouteRequest and enqueues it. If the first route has geometry, its
 * distance and time fill the labels and its line is added to the style. At the same time,
 * AddressFromLatLngGps looks up the destination's address for its label.
 */
package com.dalronor.satellitemap.activityPack

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import app.binding.RouteGpsBinding
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.common.MapboxOptions
import com.mapbox.core.constants.Constants
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.scalebar.scalebar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the driving route between the origin and destination passed as extras (OriginLatitude,
 * OriginLongitude, DestinationLatitude, DestinationLongitude): the Mapbox Directions route drawn as
 * a line, its distance and time, and the destination's address.
 */
class RouteGpsActivity : ParentGpsActivity() {
    lateinit var binding: RouteGpsBinding
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private var isDirectNavigation = false
    /**
     * The four coordinates default to 0.0 when their extras are absent.
     */
    private var originLatitude = 0.0
    private var originLongitude = 0.0
    private var destinationLatitude = 0.0
    private var destinationLongitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before inflation, so the map view has its token when it is created.
        try {
            // Set before the layout is inflated, so the MapView has its token when it is created.
            MapboxOptions.accessToken = AppConfig.accessToken
        } catch (e: Exception) {
        }
        binding = RouteGpsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)

        isDirectNavigation = intent.getBooleanExtra("isDirectNavigation", false)
        originLatitude = intent.getDoubleExtra("OriginLatitude", 0.0)
        originLongitude = intent.getDoubleExtra("OriginLongitude", 0.0)
        destinationLatitude = intent.getDoubleExtra("DestinationLatitude", 0.0)
        destinationLongitude = intent.getDoubleExtra("DestinationLongitude", 0.0)

        ShowGpsAds.logAnalyticsForClicks("RouteGpsActivity" + "Start", this)
        // Hides the map's compass and scale bar.
        binding.mapViewNaviRoute.compass.enabled = false
        binding.mapViewNaviRoute.scalebar.enabled = false
        // The route is asked for once the style exists, so its line has a style to go on.
        binding.mapViewNaviRoute.mapboxMap.loadStyleUri("mapbox://styles/mapbox/streets-v12") { style ->
            onMapStyleLoaded(this, style)
        }
        binding.back.setOnClickListener { onBackPressed() }
        setThemeColor()

        // The address is looked up from the destination point; a failed lookup leaves the label as
        // it was inflated.
        AddressFromLatLngGps(this, Point.fromLngLat(destinationLongitude, destinationLatitude),
            object : AddressFromLatLngGps.LocationCallback {
                override fun onSuccessLocationFetched(address: String) {
                    binding.destinationAddress.text = address
                }

                override fun onFailedLocationFetched() {}
            }).execute()
    }

    private fun setThemeColor() {
        // With no saved color, "#9AE2A3" is used, as on the other map screens.
        AppConfig.APP_SELECTED_COLOR = mPreferenceManagerClassGps.getString("appColor", null) ?: "#9AE2A3"
        // Color.parseColor throws on a malformed saved value; the catch then leaves the bars and
        // the button unchanged.
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
            binding.btnNavigateScreen.setBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        } catch (_: Exception) {
        }
    }

    /** Fits both ends of the route in view, as the route planner does for its two points. */
    private fun showBothEnds() {
        val mapboxMap = binding.mapViewNaviRoute.mapboxMap
        // Taking the min and max of each axis gives valid corners whichever end lies further south
        // or west. For example, origin (10, 50) and destination (8, 52) as longitude, latitude
        // give southwest (8, 50) and northeast (10, 52).
        val cameraOptions = mapboxMap.cameraForCoordinateBounds(
            CoordinateBounds(Point.fromLngLat(minOf(originLongitude, destinationLongitude), minOf(originLatitude, destinationLatitude)),
                Point.fromLngLat(maxOf(originLongitude, destinationLongitude), maxOf(originLatitude, destinationLatitude))),
            EdgeInsets(200.0, 200.0, 200.0, 200.0), 0.0, 0.0)
        // Copies the fitted camera into a flyTo, so the move is animated over 2 seconds instead of
        // jumping.
        mapboxMap.flyTo(CameraOptions.Builder().center(cameraOptions.center).zoom(cameraOptions.zoom)
            .bearing(cameraOptions.bearing).pitch(cameraOptions.pitch).build(),
            MapAnimationOptions.Builder().duration(2000L).build())
    }

    /** Asks Mapbox Directions for the route; a refused request or an empty answer toasts. */
    private fun getRoute() {
        // fromExtras reads the same intent again; if it throws, no request is sent and the
        // not-found toast is shown.
        val request = try {
            RouteRequest.fromExtras(intent, AppConfig.accessToken)
        } catch (e: Exception) {
            Log.d(TAG, "getRoute: $e")
            setToast(this, getString(R.string.route_not_found))
            return
        }
        request.enqueueCall(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                // Only the first route is used; an error status gives a null body, which lands in
                // the toast branch.
                val route = response.body()?.routes()?.firstOrNull()
                // The geometry check is what makes the non-null assertion in
                // addRouteSourceAndLayer hold.
                if (route == null || route.geometry() == null) {
                    setToast(this@RouteGpsActivity, getString(R.string.route_not_found))
                } else {
                    showRoute(route)
                }
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                Log.d(TAG, "onFailure: " + t.message)
                setToast(this@RouteGpsActivity, getString(R.string.route_not_found))
            }
        })
    }

    private fun showRoute(route: DirectionsRoute) {
        // DirectionsRoute gives its distance in metres and its duration in seconds; RouteRequest
        // turns them into the label texts.
        binding.distanceRoute.text = RouteRequest.distanceText(route.distance())
        binding.distanceTime.text = RouteRequest.durationText(route.duration())
        // getStyle hands over the style only once it is loaded, so the source and layer have a
        // style to go into.
        binding.mapViewNaviRoute.mapboxMap.getStyle { style -> addRouteSourceAndLayer(route, style) }
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("RouteGpsActivity" + "OnBackPressed", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onDestroy() {
        // Releases the map view before the activity finishes its own teardown.
        binding.mapViewNaviRoute.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "RouteGpsActivity"
        const val ROUTE_SOURCE_ID = "route-source"
        /**
         * The layer refers to its source by ROUTE_SOURCE_ID.
         */
        const val ROUTE_LAYER_ID = "route-layer"

        @JvmStatic
        fun onMapStyleLoaded(activity: RouteGpsActivity, style: Style) {
            // The camera move starts before the request, so the view is framed while the route
            // loads.
            activity.showBothEnds()
            activity.getRoute()
        }

        /** The route's line (polyline6 geometry) as a GeoJSON source and a line layer over it. */
        @JvmStatic
        fun addRouteSourceAndLayer(route: DirectionsRoute, style: Style) {
            // Decodes the encoded geometry at six-digit precision into a line of points.
            val line = LineString.fromPolyline(route.geometry()!!, Constants.PRECISION_6)
            style.addSource(geoJsonSource(ROUTE_SOURCE_ID) { geometry(line) })
            // Drawn 6 px wide in the user's selected color, on top of the style's existing layers.
            style.addLayer(LineLayer(ROUTE_LAYER_ID, ROUTE_SOURCE_ID)
                .lineColor(AppConfig.APP_SELECTED_COLOR)
                .lineWidth(6.0))
        }
    }
}
