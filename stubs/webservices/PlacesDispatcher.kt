// Stands in for the Foursquare Places API v3 place search (api.foursquare.com/v3/places/search; the
// property names the v3 root): the venues of data/venues.json within "radius" metres of "ll", in the
// asked categories (a top-level category such as 13000 takes in its sub-categories) and matching
// "query", nearest first, in the v3 JSON shape.
package webservices

import kotlin.math.roundToInt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PlacesDispatcher : Dispatcher() {
    private class Venue(
        val fsq_id: String, val name: String, val category: List<Any>, val lat: Double, val lon: Double,
        val address: String, val locality: String, val postcode: String, val country: String, val region: String,
    )

    private val venues = readData("venues.json", Array<Venue>::class.java).toList()

    override fun dispatch(request: RecordedRequest): MockResponse {
        /**
         * No Authorization header is checked here; the real API answers 401 without a key.
         */
        if (request.segments != listOf("places", "search")) return notFound()
        val url = request.url
        val ll = url.queryParameter("ll")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
        if (ll == null || ll.size != 2) return badRequest("""{"message":"Invalid request: ll must be lat,lng"}""")
        val radius = url.queryParameter("radius")?.toIntOrNull() ?: 22000
        val categories = url.queryParameter("categories")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
        val query = url.queryParameter("query").orEmpty()
        val limit = (url.queryParameter("limit")?.toIntOrNull() ?: 10).coerceIn(1, 50)
        val found = venues.map { it to (distanceKm(ll[0], ll[1], it.lat, it.lon) * 1000).roundToInt() }
            .filter { (v, metres) ->
                val id = (v.category[0] as Number).toInt()
                // query is matched against the name only; the real API also matches categories,
                // tastes and other place content.
                metres <= radius && v.name.contains(query, ignoreCase = true) &&
                    (categories.isEmpty() || categories.any { it == id || (it % 1000 == 0 && it / 1000 == id / 1000) })
            }
            .sortedBy { it.second }.take(limit)
        val results = found.map { (v, metres) ->
            val id = (v.category[0] as Number).toInt()
            linkedMapOf(
                "fsq_id" to v.fsq_id,
                "categories" to listOf(linkedMapOf("id" to id, "name" to v.category[1],
                    "icon" to mapOf("prefix" to request.imageUrl("category-$id").removeSuffix(".png") + "_", "suffix" to ".png"))),
                "chains" to emptyList<Any>(),
                "distance" to metres,
                "geocodes" to mapOf("main" to mapOf("latitude" to v.lat, "longitude" to v.lon)),
                "link" to "/v3/places/${v.fsq_id}",
                "location" to linkedMapOf("address" to v.address, "country" to v.country, "locality" to v.locality,
                    "postcode" to v.postcode, "region" to v.region,
                    "formatted_address" to "${v.address}, ${v.locality} ${v.postcode}"),
                "name" to v.name,
                "related_places" to emptyMap<String, Any>(),
            )
        }
        val center = mapOf("latitude" to ll[0], "longitude" to ll[1])
        return jsonResponse(linkedMapOf("results" to results, "context" to mapOf("geo_bounds" to mapOf("circle" to mapOf("center" to center, "radius" to radius)))))
    }
}
