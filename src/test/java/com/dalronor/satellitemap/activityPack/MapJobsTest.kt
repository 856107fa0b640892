/*
 * Exercises the map, location, sensor, routing and area screens under Robolectric, with a
 * MockWebServer answering their network calls. Top-level private helpers, shared by both test
 * classes, open screens, grant location permission and push a simulated GPS location into a
 * screen's LocationManager. They also poll the main looper until a condition holds, collect Mapbox
 * annotations, and drive the GeoNames place search that several screens start for a result. Each
 * class starts the server per test and clears the static Retrofit in search.ApiClient before and
 * after, so no test reuses a client built for an earlier server.
 */
package com.dalronor.satellitemap.activityPack

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import com.dalronor.satellitemap.activityPack.area.AreaCalculatorGpsActivity
import com.dalronor.satellitemap.geoNaming.GeoNameHoneyBeeGPSActivity
import com.dalronor.satellitemap.geoNaming.Geoname
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.gestures.dispatchMapClick
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import search.ApiClient
import webservices.WebServices

/**
 * A getter, so each use reads the application of the test now running.
 */
private val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * The default intent simply targets type; the assert catches a caller-built intent aimed at
 * another screen.
 */
private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> {
    assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup()
}

/** Runs the main looper (with short real sleeps for background threads) until [done]. */
private fun waitUntil(what: String, done: () -> Boolean) {
    // Up to 300 rounds of idle, check and 20 ms sleep, about 6 s of real time; idle() runs only
    // the tasks already due, not delayed ones.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/**
 * Extra permissions are granted together with the two location permissions.
 */
private fun grantLocation(vararg more: String) =
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, *more)

/** The device's GPS reports a fix to [screen]'s location requests. */
private fun fix(screen: Activity, latitude: Double, longitude: Double) {
    val manager = screen.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // The time is set to now, so the location reads as current rather than old.
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    })
}

/**
 * Consumes the intent it returns from the queue, and fails at once when nothing was started.
 */
private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen started")

/**
 * Flattens every annotation manager, so markers from all of a map's managers are counted together.
 */
private fun markers(mapView: MapView) = mapView.annotations.managers.flatMap { it.annotations }

private fun assertAt(latitude: Double, longitude: Double, point: Point?) {
    // Compares within 1e-6 degrees; a null point fails through the !!.
    assertEquals(latitude, point!!.latitude(), 1e-6)
    assertEquals(longitude, point.longitude(), 1e-6)
}

/** The place search as the map screens open it: types [query], taps the first row, returns the screen's result. */
private fun searchPlace(started: Intent, query: String): Intent {
    // Opened with the very intent the map screen started, so the extras that screen passes reach
    // the search.
    val search = open(GeoNameHoneyBeeGPSActivity::class.java, started).get()
    search.binding.editText.setText(query)
    val list = search.binding.recyclerView
    // Search results arrive from the server asynchronously.
    waitUntil("GeoNames results") { (list.adapter?.itemCount ?: 0) > 0 }
    // Lays out the list so the holder for the first row exists to be clicked.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    // A tap must finish the search with RESULT_OK; callers pass the returned intent back with
    // receiveResult.
    assertTrue(search.isFinishing)
    assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
    return shadowOf(search).resultIntent
}

/** Map, location and sensor screens: J1-J3, J6, J7. */
@RunWith(RobolectricTestRunner::class)
class MapScreenJobsTest {
    private lateinit var server: MockWebServer

    @Before
    fun start() {
        server = WebServices.start()
        forgetGeoNamesClient()
    }

    @After
    fun stop() {
        forgetGeoNamesClient()
        WebServices.stop(server)
    }

    /** search.ApiClient keeps its first Retrofit: make it afresh on the replacement server. */
    private fun forgetGeoNamesClient() {
        ApiClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun liveEarthMarksTheFixShowsItsAddressAndSwitchesStyles() {
        grantLocation()
        // The extras give a starting point, but once the GPS location arrives the marker and
        // camera move to it.
        val screen = open(LiveEarthGPSActivity::class.java, Intent(app, LiveEarthGPSActivity::class.java)
            .putExtra("latitudeLocation", 41.037699).putExtra("longitudeLocation", 28.9457313)).get()
        fix(screen, 51.5, -0.12)
        val map = screen.binding.mapViewLiveEarth
        // Waits for the address label, which is filled only after the location is handled.
        waitUntil("the fix's address") { screen.binding.etCurrentLocationTx.text.isNotEmpty() }
        assertAt(51.5, -0.12, markers(map).single().point)
        assertAt(51.5, -0.12, map.mapboxMap.cameraState.center)
        // The zoom is exactly 15, with no tolerance.
        assertEquals(15.0, map.mapboxMap.cameraState.zoom, 0.0)
        // The geocoder knows no address here: the screen names the place as the user's location.
        assertEquals("User Location", screen.binding.etCurrentLocationTx.text.toString())
        assertEquals("mapbox://styles/mapbox/satellite-streets-v12", map.mapboxMap.style!!.styleURI)

        // The style button shows the style card, and picking a style hides it again; the new style
        // loads asynchronously.
        screen.binding.btnStyle.performClick()
        assertEquals(View.VISIBLE, screen.binding.styleCard.visibility)
        screen.binding.nightMapStyle.performClick()
        assertEquals(View.GONE, screen.binding.styleCard.visibility)
        waitUntil("the dark style") { map.mapboxMap.style?.styleURI == "mapbox://styles/mapbox/dark-v11" }
        screen.binding.btnStyle.performClick()
        screen.binding.streetMapStyle.performClick()
        waitUntil("the street style") { map.mapboxMap.style?.styleURI == "mapbox://styles/mapbox/streets-v12" }
    }

    @Test
    fun placeSearchFromLiveEarthReturnsTheTappedPlaceWhichTheMapShows() {
        grantLocation()
        val controller = open(LiveEarthGPSActivity::class.java)
        val screen = controller.get()
        screen.binding.searchCard.performClick()
        // Holds the search intent together with request code 2, which receiveResult later reuses.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(2, started.requestCode)
        val result = searchPlace(started.intent, "paris")
        // takeRequest returns the first request the server recorded, the GeoNames search, which
        // must carry the app's user name.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/geonames/searchJSON", url.encodedPath)
        assertEquals(AppConfig.geoNameUserName, url.queryParameter("username"))
        val place = result.getParcelableExtra<Geoname>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")!!
        assertEquals("Paris", place.name)

        // Delivers the search result to the screen's onActivityResult with the request code of the
        // search.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result)
        assertEquals("Paris", screen.binding.etCurrentLocationTx.text.toString())
        // The marker's coordinates equal the place's coordinates exactly.
        assertTrue(markers(screen.binding.mapViewLiveEarth).any { it.point.latitude() == 48.85341 && it.point.longitude() == 2.3488 })
        assertAt(48.85341, 2.3488, screen.binding.mapViewLiveEarth.mapboxMap.cameraState.center)
    }

    @Test
    fun myLocationMarksTheFixCopiesAndSharesIt() {
        grantLocation(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val screen = open(MyLocationGpsActivity::class.java).get()
        fix(screen, 51.5, -0.12)
        val map = screen.binding.mapViewMyLocation
        waitUntil("the fix's address") { screen.binding.etCurrentMyLocationTx.text.isNotEmpty() }
        assertEquals("User Location", screen.binding.etCurrentMyLocationTx.text.toString())
        assertAt(51.5, -0.12, markers(map).single().point)
        assertAt(51.5, -0.12, map.mapboxMap.cameraState.center)

        // The copied text is latitude and longitude joined by " , ".
        screen.binding.copyData.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("51.5 , -0.12", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())

        screen.binding.shareData.performClick()
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text puts the location's coordinates into a map query.
        assertEquals("Check out my location: https://maps.google.com/?q=51.5,-0.12", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aScreenLeftBeforeTheFixNoLongerFollowsTheLocation() {
        grantLocation(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val controller = open(MyLocationGpsActivity::class.java)
        val screen = controller.get()
        // The screen is destroyed before any location arrives.
        controller.pause().stop().destroy()
        fix(screen, 51.5, -0.12)
        // Runs anything the late location posted; no marker may appear on the destroyed screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(markers(screen.binding.mapViewMyLocation).isEmpty())
    }

    @Test
    fun compassShowsTheHeadingOfTheSensorsAndTheAddress() {
        grantLocation()
        // The sensors are added before the screen opens, so it finds them when it registers its
        // listeners.
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        val screen = open(CompassGpsActivity::class.java).get()
        fix(screen, 51.5, -0.12)
        // Lying flat, facing east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).setTimestamp(1).build())
        // Gravity lies along z, so the device is flat. The field's horizontal part points along
        // -x, so north is to the device's left and its top faces east: "90° E".
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-22f, 0f, -40f)).setTimestamp(2).build())
        assertEquals("90° E", screen.binding.degreeTx.text.toString())
        // The address resolves asynchronously, unlike the heading set directly by the sensor
        // events.
        waitUntil("the address") { screen.binding.address.text.toString() == "User Location" }
    }

    @Test
    fun levelShowsTheTiltOfTheAccelerometer() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val controller = open(LevelScreenGpsActivity::class.java)
        // The expected texts, 18 and -9, are nine times the x reading (2) and the y reading (-1).
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(2f, -1f, 9.5f)).setTimestamp(1).build())
        val root = controller.get().window.decorView
        assertEquals("18° ", root.findViewById<android.widget.TextView>(com.dalronor.satellitemap.R.id.xValueLevel).text.toString())
        assertEquals("-9° ", root.findViewById<android.widget.TextView>(com.dalronor.satellitemap.R.id.yValueLevel).text.toString())
        // Paused, the screen stops listening.
        controller.pause()
        assertTrue(shadowOf(sensors).getListeners().isEmpty())
    }

    @Test
    fun markerChosenInTheListIsSavedForTheMaps() {
        val hub = open(MarkersAndThemesSelectionActivity::class.java, Intent(app, MarkersAndThemesSelectionActivity::class.java)
            .putExtra("PlanToNavigateName", "Route finder").putExtra("isDirectNavigation", false)).get()
        // The markers card starts the icon list, which is opened with that started intent.
        hub.findViewById<View>(com.dalronor.satellitemap.R.id.cardMarkers).performClick()
        val list = open(IconListActivity::class.java, nextStarted()).get()
        val recycler: RecyclerView = list.binding.markerRecycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        // 35 icons; the seventh (index 6) is tapped and saved.
        assertEquals(35, recycler.adapter!!.itemCount)
        recycler.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        list.binding.btnSave.performClick()
        // Read with default 0, so a save that never happened cannot pass.
        assertEquals(6, PreferenceManagerGps(app).getInteger("MarkerNumber", 0))
        assertEquals("Marker Changed Successfully", ShadowToast.getTextOfLatestToast())
    }
}

/** Route planner, route, traffic, charging spots and area screens: J8, J9, J12. */
@RunWith(RobolectricTestRunner::class)
class RouteScreenJobsTest {
    private lateinit var server: MockWebServer

    @Before
    fun start() {
        server = WebServices.start()
        // Clears the Retrofit held by search.ApiClient, as the map class does.
        ApiClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        ApiClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
        WebServices.stop(server)
    }

    /**
     * The defaults (true and 0.0) differ from the values these tests expect, so a missing extra
     * makes the check fail.
     */
    private fun assertRouteExtras(intent: Intent, fromLat: Double, fromLng: Double, toLat: Double, toLng: Double) {
        assertEquals(RouteGpsActivity::class.java.name, intent.component!!.className)
        assertFalse(intent.getBooleanExtra("isDirectNavigation", true))
        assertEquals(fromLat, intent.getDoubleExtra("OriginLatitude", 0.0), 1e-9)
        assertEquals(fromLng, intent.getDoubleExtra("OriginLongitude", 0.0), 1e-9)
        assertEquals(toLat, intent.getDoubleExtra("DestinationLatitude", 0.0), 1e-9)
        assertEquals(toLng, intent.getDoubleExtra("DestinationLongitude", 0.0), 1e-9)
    }

    @Test
    fun planToNavigateRoutesFromTheFixToTheSearchedDestination() {
        grantLocation()
        val screen = open(PlanToNavigateActivity::class.java, Intent(app, PlanToNavigateActivity::class.java)
            .putExtra("PlanToNavigateName", "Route finder").putExtra("isDirectNavigation", true)).get()
        fix(screen, 33.6, 73.05)
        waitUntil("the fix's address") { screen.binding.etCurrentLocationTx.text.isNotEmpty() }
        // The start point is known but no destination is set yet, so navigate only toasts.
        screen.binding.btnNavigate.performClick()
        assertEquals("Please enter your destination", ShadowToast.getTextOfLatestToast())

        screen.binding.destinationCard.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        // The search screen's result goes straight back to the planner as a successful result.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, searchPlace(started.intent, "islamabad"))
        assertEquals("Islamabad", screen.binding.etDestinationLocationTx.text.toString())
        // The destination marker is the last one added.
        assertAt(33.72148, 73.04329, markers(screen.binding.mapViewPlanNavigate).last().point)
        // The mid-point button appears only once a destination is set.
        assertEquals(View.VISIBLE, screen.binding.btnMidPoint.visibility)

        screen.binding.btnNavigate.performClick()
        // The route intent carries the location as origin and the searched place as destination.
        val routeIntent = nextStarted()
        assertRouteExtras(routeIntent, 33.6, 73.05, 33.72148, 73.04329)

        // The route screen, on the window as on a device and with the app's own key: the line, its distance and time.
        val route = open(RouteGpsActivity::class.java, routeIntent).get()
        val style = route.binding.mapViewNaviRoute.mapboxMap.style!!
        // The route layer appears only after the directions answer is drawn.
        waitUntil("the route") { style.styleLayerExists(RouteGpsActivity.ROUTE_LAYER_ID) }
        // Distance and time texts are taken from the server's route answer.
        assertEquals("13.52", route.binding.distanceRoute.text.toString())
        assertEquals("16 min", route.binding.distanceTime.text.toString())
        // The drawn line runs from the origin to the destination.
        val line = ((style.getSource(RouteGpsActivity.ROUTE_SOURCE_ID) as GeoJsonSource).data as LineString).coordinates()
        assertAt(33.6, 73.05, line.first())
        assertAt(33.72148, 73.04329, line.last())

        // The planner opens on the traffic style, so the first tap on its button leaves it.
        screen.binding.btnTraffic.performClick()
        val plannerMap = screen.binding.mapViewPlanNavigate.mapboxMap
        // The style change is asynchronous.
        waitUntil("the normal style") { plannerMap.style?.styleURI == "mapbox://styles/mapbox/streets-v12" }
        // The button then reads "Traffic", offering to switch back.
        assertEquals("Traffic", screen.binding.btnTraffic.text.toString())
    }

    @Test
    fun planToNavigateMidPointRoutesThereAndFindsPlacesNearIt() {
        grantLocation()
        val screen = open(PlanToNavigateActivity::class.java, Intent(app, PlanToNavigateActivity::class.java)
            .putExtra("PlanToNavigateName", "Navigation").putExtra("isDirectNavigation", true)).get()
        fix(screen, 33.6, 73.05)
        waitUntil("the fix's address") { screen.binding.etCurrentLocationTx.text.isNotEmpty() }
        screen.binding.destinationCard.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, searchPlace(started.intent, "islamabad"))

        // Shows the options and marks the point halfway, e.g. (33.6+33.72148)/2 = 33.66074 and
        // (73.05+73.04329)/2 = 73.046645, checked within 1e-3.
        screen.binding.btnMidPoint.performClick()
        assertEquals(View.VISIBLE, screen.binding.mapLayoutOptions.visibility)
        val mid = markers(screen.binding.mapViewPlanNavigate).last().point
        assertEquals((33.6 + 33.72148) / 2, mid.latitude(), 1e-3)
        assertEquals((73.05 + 73.04329) / 2, mid.longitude(), 1e-3)
        // navigateBtn routes from the location to the mid-point rather than to the destination.
        screen.binding.navigateBtn.performClick()
        assertRouteExtras(nextStarted(), 33.6, 73.05, mid.latitude(), mid.longitude())

        // Dining places near the mid-point: the nearest first; a tap shows it and routes there.
        screen.binding.nearMePlacesBtn.performClick()
        val map = screen.binding.mapViewPlanNavigate
        // The places come in a third annotation manager, after the ones the earlier markers use,
        // so wait for it.
        waitUntil("places near the mid-point") { map.annotations.managers.size >= 3 }
        // The newest manager holds the two places, nearest first.
        val placesManager = map.annotations.managers.last()
        assertEquals(2, placesManager.annotations.size)
        val cafe = placesManager.annotations[0]
        assertAt(33.72402, 73.08615, cafe.point)
        // dispatchClick runs the manager's click listener, which fills the bottom sheet with the
        // place.
        placesManager.dispatchClick(cafe)
        assertEquals("Street 1 Cafe", screen.binding.bottomSheet.locationAddressTx.text.toString())
        // PlaceDistance.text, given the same origin and point, yields the text the sheet must
        // show.
        assertEquals(PlaceDistance.text(Point.fromLngLat(73.05, 33.6), cafe.point), screen.binding.bottomSheet.distance.text.toString())
        screen.binding.bottomSheet.navigateBtnStart.performClick()
        assertRouteExtras(nextStarted(), 33.6, 73.05, 33.72402, 73.08615)

        // A cleared destination is gone: the mid-point asks for one again.
        screen.binding.crossIcon.performClick()
        // After the destination is cleared, the mid-point button only asks for one.
        screen.binding.btnMidPoint.performClick()
        assertEquals("Please select your destination", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun trafficMarksTheFixThenTheSearchedPlace() {
        grantLocation()
        val screen = open(TrafficLightsActivity::class.java, Intent(app, TrafficLightsActivity::class.java)).get()
        fix(screen, 51.5, -0.12)
        val map = screen.binding.mapViewTraffic
        waitUntil("the fix's address") { screen.binding.etLocationTx.text.isNotEmpty() }
        // This screen opens on the traffic style.
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.mapboxMap.style!!.styleURI)
        assertAt(51.5, -0.12, markers(map).single().point)

        screen.binding.searchCard.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, searchPlace(started.intent, "berlin"))
        assertEquals("Berlin", screen.binding.etLocationTx.text.toString())
        // The searched place replaces the location's marker, so a single marker remains, at
        // Berlin.
        assertAt(52.52437, 13.41053, markers(map).single().point)
        assertAt(52.52437, 13.41053, map.mapboxMap.cameraState.center)
    }

    @Test
    fun chargingSpotsNearTheFixShowNameDistanceAndRoute() {
        grantLocation()
        val screen = open(ChargingSpotElectricGpsActivity::class.java).get()
        fix(screen, 33.70, 73.05)
        val map = screen.binding.mapViewCharging
        // The spots come in a second annotation manager, after the location's.
        waitUntil("charging spots") { map.annotations.managers.size >= 2 }
        val request = server.takeRequest().requestUrl!!
        // Double.toString drops the trailing zero of 33.70, so the query reads "33.7,73.05".
        assertEquals("33.7,73.05", request.queryParameter("ll"))
        val spots = map.annotations.managers.last()
        val hub = spots.annotations.single()
        assertAt(33.71045, 73.05878, hub.point)
        // dispatchClick returns true when a click listener handled the tap.
        assertTrue(spots.dispatchClick(hub))
        assertEquals(View.VISIBLE, screen.binding.chargeBottom.visibility)
        assertEquals("EV Charging Hub Blue Area", screen.binding.locationAddressTx.text.toString())
        assertEquals(PlaceDistance.text(Point.fromLngLat(73.05, 33.70), hub.point), screen.binding.distance.text.toString())
        screen.binding.navigateBtn.performClick()
        assertRouteExtras(nextStarted(), 33.70, 73.05, 33.71045, 73.05878)

        // Far from every spot: the answer is empty and the screen says so.
        fix(screen, 0.5, -150.0)
        // The location button searches again around the new, far location.
        screen.binding.currentLoc.performClick()
        waitUntil("the empty answer") { ShadowToast.getTextOfLatestToast() == app.getString(com.dalronor.satellitemap.R.string.charging_none_found) }
    }

    @Test
    fun areaOfTheTappedCornersWithUndoAndClear() {
        val screen = open(AreaCalculatorGpsActivity::class.java).get()
        val map = screen.binding.newMapView.mapboxMap
        waitUntil("the style") { map.style != null }
        // The pairs are (longitude, latitude): a square with 0.01° sides at the equator.
        listOf(0.0 to 0.0, 0.0 to 0.01, 0.01 to 0.01, 0.01 to 0.0).forEach { (lng, lat) ->
            map.dispatchMapClick(Point.fromLngLat(lng, lat))
        }
        // The polygon layer is added asynchronously, so wait for it.
        waitUntil("the polygon") { map.style!!.getLayer(AreaCalculatorGpsActivity.POLYGON_LAYER_ID) != null }
        // 0.01° is about 1.113 km at the equator, so the square is about 1.239 km², shown as "1.24
        // km²".
        assertEquals("Area: 1.24 km²", screen.binding.textarea.text.toString())
        assertEquals(4, markers(screen.binding.newMapView).size)

        // Undo removes the last corner and leaves half the square, which is shown in m².
        screen.binding.btnUndoPoint.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Area: 619601.45 m²", screen.binding.textarea.text.toString())
        assertEquals(3, markers(screen.binding.newMapView).size)

        // Clear removes every marker and the polygon layer, and resets the area to 0 m².
        screen.binding.btnClearPoints.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Area: 0 m²", screen.binding.textarea.text.toString())
        assertTrue(markers(screen.binding.newMapView).isEmpty())
        assertNull(map.style!!.getLayer(AreaCalculatorGpsActivity.POLYGON_LAYER_ID))
    }
    @Test
    fun screensSayWhatIsMissingInsteadOfRouting() {
        // No fix yet: the planner asks for a start point, the charging search for a location.
        val plan = open(PlanToNavigateActivity::class.java, Intent(app, PlanToNavigateActivity::class.java)
            .putExtra("PlanToNavigateName", "Navigation").putExtra("isDirectNavigation", true)).get()
        plan.binding.btnNavigate.performClick()
        assertEquals("Please enter your start point", ShadowToast.getTextOfLatestToast())
        val charging = open(ChargingSpotElectricGpsActivity::class.java).get()
        charging.binding.searchCard.performClick()
        assertEquals(app.getString(com.dalronor.satellitemap.R.string.charging_no_location), ShadowToast.getTextOfLatestToast())
        // Only the permission requests were started.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.all { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" })

        // No request reached the server, so neither screen searched or routed without a location.
        assertEquals(0, server.requestCount)
    }
}
