/*
 * Drives the satellite tracker, the satellite details page and the two street-image screens under
 * Robolectric. Each screen is opened with the intent its caller builds, and the test checks the
 * requests it sends to a MockWebServer and the markers, texts and pages it shows. Each test gets
 * its server from WebServices.start in the @Before and hands it to WebServices.stop in the @After.
 * The private helpers fake the device: fixAt grants location permissions and plants a last-known
 * GPS fix, online gives the active network internet capability, and until pumps the main looper
 * while polling a condition. Tests that count requests first record server.requestCount, so
 * earlier traffic is not taken for the screen's own.
 */
package com.dalronor.satellitemap.activityPack

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.mapilary.MapillarySearchStreetViewActivity
import com.dalronor.satellitemap.activityPack.mapilary.StreetViewMapillaryActivity
import com.dalronor.satellitemap.satellitePack.SatelliteTrackerViewModel
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.mapbox.geojson.Point
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import webservices.WebServices
import java.time.Duration

/** The satellite and street-image screens, opened as their callers open them, against the web-service replacements. */
@RunWith(RobolectricTestRunner::class)
class SatelliteJobsTest {
    /**
     * The Robolectric application; its shadow grants permissions and queues the intents of every
     * activity the screens start.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned anew in start before each test, so no test sees another's recorded requests.
     */
    private lateinit var server: MockWebServer

    @Before
    fun start() {
        server = WebServices.start()
    }

    @After
    fun stop() {
        WebServices.stop(server)
    }

    /** Runs the main looper (and, really, background threads) until [done] holds, for at most 10 s. */
    private fun until(what: String, done: () -> Boolean) {
        // The deadline is measured in wall-clock time, while idleFor moves the looper's own clock
        // 100 ms per pass, so scheduled delays come due faster than real time passes.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The short real sleep gives network calls on background threads time to finish.
            // idleFor then runs what they posted to the main looper, plus any delayed task due
            // within the next 100 ms; for example, a 2 s postDelayed runs after about 20 passes.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun fixAt(lat: Double, lng: Double, metresUp: Double = 0.0) {
        // Both location permissions are granted before the fix is planted, so a screen built
        // afterwards already holds them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // metresUp becomes the fix's altitude in metres; the time is stamped with the current
            // clock.
            latitude = lat; longitude = lng; altitude = metresUp; time = System.currentTimeMillis()
        })
    }

    private fun online() {
        // Attaches a capabilities object with NET_CAPABILITY_INTERNET to the currently active
        // network; without this call, Robolectric's default network reports no internet, which the
        // offline test relies on.
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Gives every annotation manager on that MapView; the tests tell the user's marker from
     * satellite markers by whether a point's latitude equals the fix's.
     */
    private fun managers(activity: Activity, id: Int) =
        activity.findViewById<MapView>(id).annotations.managers

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun started(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so the first non-null
        // one is kept inside the lambda rather than asked for again.
        until("a started screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** A place that sees at least two GPS satellites and a geostationary one now (they move: ask the replacement). */
    private fun placeSeeingGpsSatellites(): Pair<Double, Double> {
        // These probes go straight to the server, so each one adds to server.requestCount; the
        // test later skips them by that count.
        val client = okhttp3.OkHttpClient()
        // Counts entries by splitting the body on the "satid" key: n occurrences give n + 1
        // pieces. For example, a body with two entries splits into 3 pieces and counts as 2.
        val count = { lat: Double, lng: Double, category: Int ->
            client.newCall(okhttp3.Request.Builder().url(server.url("/n2yo/satellite/above/$lat/$lng/0/90/$category?apiKey=k")).build())
                .execute().body!!.string().split("\"satid\"").size - 1
        }
        // Tries 5 latitudes by 8 longitudes, 40 places in this order, at up to two requests each.
        // It returns the first place where category 20 has at least two entries and category 10
        // has at least one.
        for (lat in listOf(30.0, -30.0, 60.0, -60.0, 0.0)) for (lng in listOf(-90.0, 0.0, 90.0, 180.0, -45.0, 45.0, 135.0, -135.0)) {
            if (count(lat, lng, 20) >= 2 && count(lat, lng, 10) >= 1) return lat to lng
        }
        throw AssertionError("no place sees two GPS satellites")
    }

    /** Once the [category]'s answer has come, every satellite in it that the tracker's rule keeps (no zero coordinate) has a marker. */
    private fun assertEverySatelliteMarked(activity: SatelliteTrackerActivity, lat: Double, category: String): List<PointAnnotationManager> {
        // ViewModelProvider on the activity hands back the same ViewModel instance the activity
        // uses, so this is the data the screen observes.
        val data = ViewModelProvider(activity)[SatelliteTrackerViewModel::class.java].satelliteTrackerData
        // Waiting on the category's name, not just on any value, keeps an answer left over from
        // the previous category from being checked.
        until("the $category answer") { data.value?.info?.category == category }
        val answer = data.value!!.above
        // Mirrors the tracker's rule: an entry with satlat or satlng exactly 0.0 is dropped. The
        // point is built longitude first.
        val kept = answer.filter { it.satlat != 0.0 && it.satlng != 0.0 }.map { Point.fromLngLat(it.satlng, it.satlat) }
        // A manager counts as a satellite marker when any of its points lies off the user's
        // latitude. Comparing sets makes order and repeated positions irrelevant.
        val satellites = managers(activity, R.id.mapView).filter { m -> m.annotations.any { it.point.latitude() != lat } }
        assertEquals(kept.toSet(), satellites.flatMap { m -> m.annotations.map { it.point } }.toSet())
        return satellites
    }

    @Test
    fun satellitesOfThePickedCategoryBecomeMarkersAndATapOpensTheirDetails() {
        // Goes online before the screen is built, so the tracker sees a connection when its fix
        // arrives.
        online()
        val (lat, lng) = placeSeeingGpsSatellites()
        // Requests made so far are only the probes; they are drained below so that the next
        // takeRequest gives the screen's first request.
        val asked = server.requestCount
        // Places the user 1000 m up, which the distance check below reads back as 1.0 km.
        fixAt(lat, lng, metresUp = 1000.0)
        val tracker = Robolectric.buildActivity(SatelliteTrackerActivity::class.java, Intent(app, SatelliteTrackerActivity::class.java)).setup()
        val activity = tracker.get()
        repeat(asked) { server.takeRequest() }
        // The fix asks for the default category (Amateur radio, 18) around the user.
        until("the first request") { server.requestCount > asked }
        // The path carries the fix's latitude and longitude, then 0/90, then the category number.
        assertEquals("/n2yo/satellite/above/$lat/$lng/0/90/18", server.takeRequest().requestUrl!!.encodedPath)
        until("the picker enabled") { activity.findViewById<View>(R.id.dropBtn).isEnabled }
        assertEquals("Amateur radio", text(activity, R.id.nameSatellite))
        assertEverySatelliteMarked(activity, lat, "Amateur radio")

        // The picker lists the injected names; choosing GPS Operational reloads that category.
        activity.findViewById<View>(R.id.dropBtn).performClick()
        val spinner = activity.findViewById<RecyclerView>(R.id.spinner)
        val adapter = spinner.adapter!!
        // The picker's size equals the number of "satelliteName" keys in the bundled asset,
        // counted by the same split as in the probes.
        assertEquals(activity.assets.open("satellite_names_id.json").reader().readText().split("satelliteName").size - 1, adapter.itemCount)
        // The holder is created and bound by hand at position 5, so no layout pass is needed.
        // Clicking its item view goes through the adapter's own click handling.
        val holder = adapter.createViewHolder(spinner, 0)
        adapter.bindViewHolder(holder, 5)
        assertEquals("GPS Operational", holder.itemView.findViewById<TextView>(R.id.itemNameSatellite).text.toString())
        holder.itemView.performClick()
        until("the second request") { server.requestCount > asked + 1 }
        assertEquals("/n2yo/satellite/above/$lat/$lng/0/90/20", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals("GPS Operational", text(activity, R.id.nameSatellite))
        // Every satellite of the answer is marked, and so is the user.
        val satellites = assertEverySatelliteMarked(activity, lat, "GPS Operational")
        // Exactly one manager holds a point at the user's latitude: the user's own marker.
        assertEquals(1, managers(activity, R.id.mapView).count { m -> m.annotations.any { it.point.latitude() == lat } })

        // A tap on a satellite's marker fills the bottom sheet with that satellite.
        val marker: PointAnnotationManager = satellites.first()
        // single() requires the picked satellite's manager to hold one annotation; dispatchClick
        // runs the manager's click listeners as a tap on that marker would.
        marker.dispatchClick(marker.annotations.single())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("GPS Operational", text(activity, R.id.categoryValue))
        val id = text(activity, R.id.setSatelliteID)
        // The shown ID must be one of the three this test accepts for the GPS answer; the ID is
        // kept to check the details intent.
        assertTrue(id, id in listOf("48859", "46826", "43873"))
        assertTrue(text(activity, R.id.SatelliteNameValue).startsWith("NAVSTAR"))
        // The phone's altitude (metres) counts in km, like the satellite's.
        val chord = calculate3DDistance(Point.fromLngLat(lng, lat), 1.0, marker.annotations.single().point, text(activity, R.id.setHeight).toDouble())
        assertEquals(String.format("%.2f", chord) + " Km", text(activity, R.id.setCurrentDistance))

        // More info opens the details screen for that satellite.
        activity.findViewById<View>(R.id.more_info).performClick()
        // Waits for the details screen's intent and takes it off the start queue.
        val info = started()
        assertEquals(SatelliteInfoActivity::class.java.name, info.component!!.className)
        assertEquals(id, info.getStringExtra("satelliteId"))
        assertTrue(info.getStringExtra("satelliteDetail")!!.contains("Satellite ID: $id"))

        // Geostationary satellites, a little off the equator, are marked too.
        activity.findViewById<View>(R.id.dropBtn).performClick()
        // Reuses the same holder, rebound to position 7, the Geostationary entry, whose category
        // number is 10.
        adapter.bindViewHolder(holder, 7)
        holder.itemView.performClick()
        until("the third request") { server.requestCount > asked + 2 }
        assertEquals("/n2yo/satellite/above/$lat/$lng/0/90/10", server.takeRequest().requestUrl!!.encodedPath)
        // The list must be non-empty, so at least one geostationary satellite sits off the user's
        // latitude and is marked.
        assertTrue(assertEverySatelliteMarked(activity, lat, "Geostationary").isNotEmpty())
    }

    @Test
    fun offlineTheTrackerAsksNothingAndLeavesThePickerOn() {
        // Robolectric's default network reports no internet capability.
        fixAt(30.0, -90.0)
        // online() is not called here, so the tracker sees no internet capability.
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java, Intent(app, SatelliteTrackerActivity::class.java)).setup().get()
        // The user's marker shows the fix has arrived; no request follows without a connection.
        until("the user's marker") { managers(activity, R.id.mapView).any { m -> m.annotations.any { it.point.latitude() == 30.0 } } }
        // Twenty passes advance the looper about 2 s while giving background threads a little real
        // time, so a request would have shown up before zero is asserted.
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(0, server.requestCount)
        // "No Internet" comes back as an error: the animation stops and the picker can be used again.
        assertTrue(activity.findViewById<View>(R.id.dropBtn).isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lottiAnim).visibility)
        // One annotation in all: the user's marker and no satellites.
        assertEquals(1, managers(activity, R.id.mapView).sumOf { it.annotations.size })
    }

    @Test
    fun detailsScreenShowsTheSatellitesPage() {
        val intent = Intent(app, SatelliteInfoActivity::class.java)
            .putExtra("satelliteId", "41866").putExtra("satelliteDetail", "Category: Geostationary")
        val activity = Robolectric.buildActivity(SatelliteInfoActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webViewFb)
        // The URL the activity asked the WebView to load; Robolectric records it without fetching
        // anything.
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(server.url("/satnogs/satellite/41866").toString(), url)
        // The page finishes loading: the screen searches it and, 2 s later, reads it.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        // until advances looper time, so the screen's 2 s delay before reading the page elapses
        // inside this wait.
        until("the page read") { text(activity, R.id.tvSetName).isNotEmpty() }
        assertEquals("GOES 16", text(activity, R.id.tvSetName))
        assertEquals("41866", text(activity, R.id.tvSetNoradID))
        assertTrue(text(activity, R.id.descriptionTextView).isNotEmpty())
        assertTrue(text(activity, R.id.tvSetCountryOfRegion).isNotEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.satelliteLayout).visibility)
    }

    @Test
    fun unknownSatelliteShowsTheDetailPassedIn() {
        val intent = Intent(app, SatelliteInfoActivity::class.java)
            .putExtra("satelliteId", "99999").putExtra("satelliteDetail", "Category: Geostationary")
        val activity = Robolectric.buildActivity(SatelliteInfoActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webViewFb)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // For an ID of 99999 the page read does not produce the satellite, and the screen falls
        // back to the detail text passed in the intent.
        until("the fallback") { text(activity, R.id.detailInfo) == "Category: Geostationary" }
        assertEquals("Category: Geostationary", text(activity, R.id.detailInfo))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.infoSatellite).visibility)
    }

    @Test
    fun streetImagesNearTheSatelliteMarkerShowInTheViewers() {
        // The caller passes the satellite marker's position as markerLat and markerLong.
        val intent = Intent(app, StreetViewMapillaryActivity::class.java).putExtra("markerLat", 51.5080).putExtra("markerLong", -0.1280)
        val activity = Robolectric.buildActivity(StreetViewMapillaryActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        until("the viewer") { shadowOf(web).lastLoadedUrl != null }
        // No probes run in this test, so the first recorded request is the screen's image search.
        val request = server.takeRequest().requestUrl!!
        assertEquals("/mapillary/images", request.encodedPath)
        // The nearest image is shown in both viewers.
        val viewer = server.url("/mapillaryweb/embed?image_key=101000000000001&style=photo").toString()
        assertEquals(viewer, shadowOf(web).lastLoadedUrl)
        assertEquals(viewer, shadowOf(activity.findViewById<WebView>(R.id.webView2)).lastLoadedUrl)
        // The point is marked on the small map.
        assertTrue(managers(activity, R.id.mapView).any { m -> m.annotations.any { it.point.latitude() == 51.5080 } })
    }

    @Test
    fun searchMarksEachImageNearTheUserAndATapShowsIt() {
        // Places the user close to both images the search answer returns.
        fixAt(51.5078, -0.1279)
        val activity = Robolectric.buildActivity(MapillarySearchStreetViewActivity::class.java, Intent(app, MapillarySearchStreetViewActivity::class.java)).setup().get()
        val search = activity.findViewById<MapView>(R.id.mapViewSearch)
        // The user's marker sits in its own manager; a manager with two or more points is the
        // image layer.
        until("the image markers") { search.annotations.managers.any { it.annotations.size >= 2 } }
        val markers = search.annotations.managers.first { it.annotations.size >= 2 }
        assertEquals(2, markers.annotations.size)
        // Picks the second image by its exact latitude; tapping it must load the embed with key
        // ending in 2 in both viewers.
        val second = markers.annotations.first { it.point.latitude() == 51.50733 }
        markers.dispatchClick(second)
        val viewer = server.url("/mapillaryweb/embed?image_key=101000000000002&style=photo").toString()
        assertEquals(viewer, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(viewer, shadowOf(activity.findViewById<WebView>(R.id.webView2)).lastLoadedUrl)
    }
}
