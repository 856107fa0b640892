// Stands in for the web services the app calls (none is reachable here): one OkHttp MockWebServer on the
// loopback address, each service under its own first path segment with its own dispatcher (files beside
// this one), answering from the small data files in webservices/data/. start() sets the system property
// satellitemap.url.<service> that the app's clients read for their base URL.
package webservices

import com.google.gson.Gson
import java.io.InputStreamReader
import java.net.InetAddress
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object WebServices {

    /** Each first path segment and the dispatcher that answers below it. */
    private fun services(): Map<String, Dispatcher> {
        val images = ImagesDispatcher()
        val mapillary = MapillaryDispatcher()
        return linkedMapOf(
            "weather" to WeatherDispatcher(),
            "n2yo" to SatellitesDispatcher(),
            "webcams" to WebcamsDispatcher(),
            "geonames" to GeoNamesDispatcher(),
            "places" to PlacesDispatcher(),
            "recipes" to RecipesDispatcher(),
            "mapillary" to mapillary,
            "mapillaryweb" to mapillary,
            "directions" to DirectionsDispatcher(),
            "satnogs" to SatnogsDispatcher(),
            "radio" to RadioDispatcher(),
            "videos" to VideosDispatcher(),
            "img" to images,
            "flags" to images,
            "weathericons" to images,
            "drive" to images,
        )
    }

    /** Starts the replacements and points every satellitemap.url.* property at them. */
    @JvmStatic
    fun start(): MockWebServer {
        val services = services()
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val service = services[request.requestUrl?.pathSegments?.firstOrNull()] ?: return notFound()
                return try {
                    service.dispatch(request)
                } catch (e: RuntimeException) {
                    MockResponse().setResponseCode(500).setBody(e.toString())
                }
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        for (name in services.keys) System.setProperty("satellitemap.url.$name", server.url("/$name/").toString())
        return server
    }

    /** Stops [server] and clears the properties, so the clients go back to their own addresses. */
    @JvmStatic
    fun stop(server: MockWebServer) {
        for (name in services().keys) System.clearProperty("satellitemap.url.$name")
        server.shutdown()
    }
}

internal val gson = Gson()

internal fun jsonResponse(body: Any): MockResponse =
    MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

internal fun notFound(): MockResponse = MockResponse().setResponseCode(404)

internal fun badRequest(message: String): MockResponse = MockResponse().setResponseCode(400).setBody(message)

/** One data file of webservices/data/ read into [type]. */
internal fun <T> readData(name: String, type: Class<T>): T =
    InputStreamReader(WebServices::class.java.classLoader!!.getResourceAsStream("webservices/data/$name")!!, Charsets.UTF_8)
        .use { gson.fromJson(it, type) }

internal val RecordedRequest.url: HttpUrl get() = requestUrl!!

/** The path below the service's own segment. */
internal val RecordedRequest.segments: List<String> get() = requestUrl!!.pathSegments.drop(1)

/** Address on this server of the generated picture [name]. */
internal fun RecordedRequest.imageUrl(name: String): String = url.resolve("/img/$name.png").toString()

/** Great-circle distance in kilometres. */
internal fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val p1 = Math.toRadians(lat1)
    val p2 = Math.toRadians(lat2)
    val a = sin((p2 - p1) / 2).let { it * it } +
        cos(p1) * cos(p2) * sin(Math.toRadians(lon2 - lon1) / 2).let { it * it }
    return 2 * 6371.0088 * asin(sqrt(a))
}
