// Stands in for the Mapbox Directions API v5 (api.mapbox.com/directions/v5/<user>/<profile>/<coordinates>):
// one route through the given points, each leg along the great circle between its two points, its
// distance from that arc and its duration from the profile's usual speed, with the geometry in the asked
// "geometries" form (polyline, polyline6 or geojson) and, when "steps" is true, a depart and an arrive
// step per leg; in the Directions v5 JSON shape.
package webservices

import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class DirectionsDispatcher : Dispatcher() {
    /** Metres a second on each profile. */
    private val speeds = mapOf("driving-traffic" to 11.1, "driving" to 13.9, "cycling" to 4.2, "walking" to 1.4)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val s = request.segments
        if (s.size != 5 || s[0] != "directions" || s[1] != "v5") return notFound()
        val url = request.url
        if (url.queryParameter("access_token").isNullOrEmpty()) return MockResponse().setResponseCode(401).setBody("""{"message":"Not Authorized - No Token"}""")
        val speed = speeds[s[3]] ?: return jsonResponse(mapOf("code" to "ProfileNotFound", "message" to "Profile not found"))
        val points = s[4].split(';').map { pair -> pair.split(',').mapNotNull { it.trim().toDoubleOrNull() } }
        // Any count of points from two up is routed here, while the real Directions API refuses
        // more than 25 coordinates.
        if (points.size < 2 || points.any { it.size != 2 || it[1] !in -90.0..90.0 }) {
            return badRequest("""{"code":"InvalidInput","message":"Coordinate is invalid"}""")
        }
        val geometries = url.queryParameter("geometries") ?: "polyline"
        val steps = url.queryParameter("steps") == "true"
        val path = ArrayList<Point>()
        val legs = points.zipWithNext { a, b ->
            val arc = arc(a, b)
            if (path.isNotEmpty()) path.removeAt(path.size - 1)
            path.addAll(arc)
            val distance = round1(distanceKm(a[1], a[0], b[1], b[0]) * 1000)
            val duration = round1(distance / speed)
            val leg = linkedMapOf<String, Any>("summary" to "", "weight" to duration, "duration" to duration, "distance" to distance, "steps" to emptyList<Any>())
            if (steps) {
                val mode = if (s[3].startsWith("driving")) "driving" else s[3]
                val bearing = bearing(a, b)
                leg["steps"] = listOf(
                    step(arc, geometries, distance, duration, mode, "depart", bearing, "Head ${compass(bearing)}", 0),
                    step(listOf(arc.last(), arc.last()), geometries, 0.0, 0.0, mode, "arrive", bearing, "You have arrived at your destination", bearing),
                )
            }
            leg
        }
        val distance = round1(legs.sumOf { it["distance"] as Double })
        val duration = round1(legs.sumOf { it["duration"] as Double })
        // Here weight equals duration and weight_name is "auto" on every profile, whereas the real
        // API names a different weight for cycling and walking.
        val route = linkedMapOf(
            "weight_name" to "auto", "weight" to duration, "duration" to duration, "distance" to distance,
            "legs" to legs, "geometry" to geometry(path, geometries),
        )
        // Each waypoint echoes the given location with distance 0 and no name; the real API snaps
        // it to a road and reports the snapped location, distance moved and road name.
        val waypoints = points.map { mapOf("distance" to 0.0, "name" to "", "location" to it) }
        return jsonResponse(linkedMapOf("routes" to listOf(route), "waypoints" to waypoints, "code" to "Ok", "uuid" to UUID.randomUUID().toString()))
    }

    /**
     * driving_side is always "right" here, whereas the real API gives the side of the road that
     * traffic keeps to where the step lies.
     */
    private fun step(line: List<Point>, geometries: String, distance: Double, duration: Double, mode: String,
                     type: String, bearing: Int, instruction: String, after: Int) = linkedMapOf(
        "distance" to distance, "duration" to duration, "weight" to duration, "geometry" to geometry(line, geometries),
        "name" to "", "mode" to mode, "driving_side" to "right",
        "maneuver" to linkedMapOf("location" to listOf(line[0].longitude(), line[0].latitude()), "bearing_before" to if (type == "depart") 0 else bearing,
            "bearing_after" to after, "type" to type, "instruction" to instruction),
        "intersections" to listOf(mapOf("location" to listOf(line[0].longitude(), line[0].latitude()), "bearings" to listOf(bearing), "entry" to listOf(true), "out" to 0)),
    )

    private fun geometry(line: List<Point>, geometries: String): Any = when (geometries) {
        "geojson" -> mapOf("type" to "LineString", "coordinates" to line.map { listOf(it.longitude(), it.latitude()) })
        "polyline6" -> PolylineUtils.encode(line, 6)
        else -> PolylineUtils.encode(line, 5)
    }

    /** Points along the great circle from a to b ([lon, lat] each), one about every 5 km, at least 9. */
    private fun arc(a: List<Double>, b: List<Double>): List<Point> {
        val p = unit(a)
        val q = unit(b)
        val omega = distanceKm(a[1], a[0], b[1], b[0]) / 6371.0088
        val n = maxOf(8, (omega * 6371.0088 / 5).toInt().coerceAtMost(400))
        return (0..n).map { i ->
            val t = i.toDouble() / n
            val (wp, wq) = if (omega < 1e-9) (1 - t) to t else sin((1 - t) * omega) / sin(omega) to sin(t * omega) / sin(omega)
            val v = DoubleArray(3) { wp * p[it] + wq * q[it] }
            Point.fromLngLat(Math.toDegrees(atan2(v[1], v[0])), Math.toDegrees(atan2(v[2], sqrt(v[0] * v[0] + v[1] * v[1]))))
        }
    }

    private fun unit(lonLat: List<Double>): DoubleArray {
        val lat = Math.toRadians(lonLat[1])
        val lon = Math.toRadians(lonLat[0])
        return doubleArrayOf(cos(lat) * cos(lon), cos(lat) * sin(lon), sin(lat))
    }

    private fun bearing(a: List<Double>, b: List<Double>): Int {
        val p1 = Math.toRadians(a[1])
        val p2 = Math.toRadians(b[1])
        val dl = Math.toRadians(b[0] - a[0])
        val deg = Math.toDegrees(atan2(sin(dl) * cos(p2), cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl)))
        return ((deg + 360) % 360).roundToInt() % 360
    }

    private fun compass(bearing: Int) = listOf("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest")[((bearing + 22) % 360) / 45]

    private fun round1(x: Double) = (x * 10).roundToInt() / 10.0
}
