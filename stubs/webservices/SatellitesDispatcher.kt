// Stands in for the n2yo.com REST API's "what's up" search (api.n2yo.com/rest/v1 satellite/above):
// the satellites of data/satellites.json in the asked category (0 = all) that stand within the search
// radius of the observer's zenith at the time of the request. Positions are worked out for that time
// from each satellite's circular orbit (height, inclination, node, phase at J2000; for geostationary ones a
// fixed longitude and a small inclination that swings them about the equator once a sidereal day), in
// n2yo's JSON shape.
package webservices

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** One satellite of data/satellites.json; the SatNOGS page replacement reads its page fields. */
internal class Satellite(
    val satid: Int, val satname: String, val intDesignator: String, val launchDate: String, val categories: List<Int>,
    val altKm: Double, val inclination: Double, val raan: Double, val phase: Double, val lon: Double?,
    val satnogsId: String, val alternateNames: String, val countries: String, val state: String, val description: String,
)

internal class SatelliteData(val categories: Map<String, String>, val satellites: List<Satellite>)

internal fun loadSatellites(): SatelliteData = readData("satellites.json", SatelliteData::class.java)

class SatellitesDispatcher : Dispatcher() {
    private val data = loadSatellites()
    private val transactions = AtomicInteger()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val s = request.segments
        if (s.size != 7 || s[0] != "satellite" || s[1] != "above") return notFound()
        if (request.url.queryParameter("apiKey").isNullOrEmpty()) return jsonResponse(mapOf("error" to "Invalid API Key!"))
        val lat = s[2].toDoubleOrNull()
        val lng = s[3].toDoubleOrNull()
        val radius = s[5].toDoubleOrNull()
        val category = s[6].toIntOrNull()
        if (lat == null || lng == null || radius == null || category == null) return jsonResponse(mapOf("error" to "Invalid parameters"))
        val seconds = System.currentTimeMillis() / 1000.0
        val above = data.satellites.filter { category == 0 || category in it.categories }.mapNotNull { sat ->
            val (satLat, satLng) = subPoint(sat, seconds)
            val gamma = distanceKm(lat, lng, satLat, satLng) / 6371.0088
            val elevation = Math.toDegrees(atan2(cos(gamma) - EARTH_KM / (EARTH_KM + sat.altKm), sin(gamma)))
            if (elevation < 90 - radius) null else linkedMapOf(
                "satid" to sat.satid, "satname" to sat.satname, "intDesignator" to sat.intDesignator,
                "launchDate" to sat.launchDate, "satlat" to round4(satLat), "satlng" to round4(satLng), "satalt" to sat.altKm,
            )
        }
        val info = linkedMapOf("category" to (data.categories[category.toString()] ?: ""), "transactionscount" to transactions.incrementAndGet(), "satcount" to above.size)
        return jsonResponse(linkedMapOf("info" to info, "above" to above))
    }

    /** Latitude and longitude (degrees) of the point under [sat] at [seconds] since 1970. */
    private fun subPoint(sat: Satellite, seconds: Double): Pair<Double, Double> {
        val sinceJ2000 = seconds - 946728000.0
        val siderealDeg = 280.46061837 + 360.98564736629 * sinceJ2000 / 86400.0
        if (sat.lon != null) {
            val u = Math.toRadians(sat.phase + siderealDeg)
            return Math.toDegrees(asin(sin(u) * sin(Math.toRadians(sat.inclination)))) to sat.lon
        }
        val a = EARTH_KM + sat.altKm
        val u = Math.toRadians(sat.phase) + sqrt(398600.4418 / (a * a * a)) * sinceJ2000
        val node = Math.toRadians(sat.raan)
        val inc = Math.toRadians(sat.inclination)
        val x = cos(u) * cos(node) - sin(u) * cos(inc) * sin(node)
        val y = cos(u) * sin(node) + sin(u) * cos(inc) * cos(node)
        val z = sin(u) * sin(inc)
        val lng = Math.toDegrees(atan2(y, x)) - siderealDeg
        return Math.toDegrees(asin(z)) to ((lng % 360 + 540) % 360 - 180)
    }

    private fun round4(x: Double) = (x * 10000).roundToLong() / 10000.0

    private companion object {
        const val EARTH_KM = 6378.137
    }
}
