package app.satellite

import com.dalronor.satellitemap.activityPack.calculate3DDistance
import com.google.gson.Gson
import com.mapbox.geojson.Point
import network.SatelliteTrackerRetrofitModule
import network.SatelliteTrackerServiceModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.sqrt

/** The satellites-overhead screen: its n2yo request, the reading of n2yo's answer, the distance shown. */
@RunWith(RobolectricTestRunner::class)
class SatelliteTrackerRulesTest {

    @Test
    fun requestAsksN2yoForTheCategoryAboveThePoint() {
        // The service the view model's repository gets from the DI modules.
        val service = SatelliteTrackerServiceModule.getRetrofitServiceInstanceSatelliteTracker(
            SatelliteTrackerRetrofitModule.getRetrofitInstanceSatelliteTracker()
        )
        val url = service.getSatelliteTrackerMain(41.037699, 28.9457313, 18, SatelliteTrackerRepository.apiSatelliteKey)
            .request().url.toString()
        assertEquals(
            "https://api.n2yo.com/rest/v1/satellite/above/41.037699/28.9457313/0/90/18?apiKey=YOUR_N2YO_API_KEY", url
        )
        // The activity's own client builds the same request.
        val same = ApiClient.getInstance().create(SatelliteTrackerService::class.java)
            .getSatelliteTrackerMain(41.037699, 28.9457313, 18, SatelliteTrackerRepository.apiSatelliteKey).request().url
        assertEquals(url, same.toString())
    }

    @Test
    fun n2yoAnswerIsReadIntoSatellitesAndCategory() {
        val json = """{"info":{"category":"Amateur radio","transactionscount":17,"satcount":2},
            "above":[{"satid":20480,"satname":"JAS 1B (FUJI 2)","intDesignator":"1990-013C","launchDate":"1990-02-07",
            "satlat":49.5744,"satlng":-96.7081,"satalt":1227.9326},
            {"satid":26609,"satname":"AMSAT OSCAR 40","intDesignator":"2000-072B","launchDate":"2000-11-16",
            "satlat":5.5105,"satlng":-21.4478,"satalt":49678.6389}]}"""
        val response = Gson().fromJson(json, SatelliteTrackerResponse::class.java)
        assertEquals("Amateur radio", response.info.category)
        assertEquals(2, response.above.size)
        val first = response.above[0]
        assertEquals(20480, first.satid)
        assertEquals("JAS 1B (FUJI 2)", first.satname)
        assertEquals("1990-02-07", first.launchDate)
        assertEquals(49.5744, first.satlat, 0.0)
        assertEquals(-96.7081, first.satlng, 0.0)
        assertEquals(1227.9326, first.satalt, 0.0)
    }

    @Test
    fun distanceToASatelliteIsTheStraightLineInKilometres() {
        // Straight up: the satellite's height.
        val here = Point.fromLngLat(28.9457313, 41.037699)
        assertEquals(400.0, calculate3DDistance(here, 0.0, here, 400.0), 1e-6)
        // A quarter of the way round the equator on the ground: the chord, not the arc.
        assertEquals(
            6371.0 * sqrt(2.0),
            calculate3DDistance(Point.fromLngLat(0.0, 0.0), 0.0, Point.fromLngLat(90.0, 0.0), 0.0), 1e-6
        )
        // Opposite sides of the Earth, one of them 1000 km up.
        assertEquals(
            2 * 6371.0 + 1000.0,
            calculate3DDistance(Point.fromLngLat(0.0, 45.0), 0.0, Point.fromLngLat(180.0, -45.0), 1000.0), 1e-6
        )
    }
}
