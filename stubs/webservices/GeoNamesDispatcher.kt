// Stands in for the GeoNames search web service (api.geonames.org searchJSON): the known places of
// data/places.json whose name, alternate name or country matches the query, most populous first, in
// GeoNames' JSON shape (coordinates as strings).
package webservices

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** One known place of data/places.json; the weather replacement reads its climate fields. */
internal class Place(
    val geonameId: Int, val name: String, val alternateNames: List<String>, val countryCode: String,
    val countryName: String, val countryId: String, val adminName1: String, val adminCode1: String,
    val iso3166_2: String, val lat: Double, val lon: Double, val population: Int, val fcode: String,
    val timezone: Int, val tempC: Double, val seasonC: Double, val dayC: Double, val humidity: Int,
    val wind: Double, val weather: List<String>,
)

internal fun loadPlaces(): List<Place> = readData("places.json", Array<Place>::class.java).toList()

class GeoNamesDispatcher : Dispatcher() {
    private val places = loadPlaces()
    private val featureNames = mapOf(
        "PPLC" to "capital of a political entity",
        "PPLA" to "seat of a first-order administrative division",
        "PPL" to "populated place",
    )

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.segments != listOf("searchJSON")) return notFound()
        if (request.url.queryParameter("username").isNullOrEmpty()) {
            return jsonResponse(mapOf("status" to mapOf("message" to "Please add a username to each call", "value" to 10)))
        }
        val q = request.url.queryParameter("q") ?: request.url.queryParameter("name") ?: ""
        val maxRows = request.url.queryParameter("maxRows")?.toIntOrNull() ?: 100
        // Matches are case-insensitive substrings of the name, country or an alternate name, most
        // populous first, with no cap on maxRows; real GeoNames orders by relevance unless orderby
        // says otherwise and caps maxRows at 1000.
        val found = places.filter { p ->
            q.isNotBlank() && (listOf(p.name, p.countryName) + p.alternateNames).any { it.contains(q.trim(), ignoreCase = true) }
        }.sortedByDescending { it.population }
        return jsonResponse(mapOf("totalResultsCount" to found.size, "geonames" to found.take(maxRows).map { p ->
            linkedMapOf(
                "adminCode1" to p.adminCode1, "lng" to p.lon.toString(), "geonameId" to p.geonameId,
                "toponymName" to p.name, "countryId" to p.countryId, "fcl" to "P", "population" to p.population,
                "countryCode" to p.countryCode, "name" to p.name, "fclName" to "city, village,...",
                "adminCodes1" to mapOf("ISO3166_2" to p.iso3166_2), "countryName" to p.countryName,
                "fcodeName" to featureNames[p.fcode], "adminName1" to p.adminName1, "lat" to p.lat.toString(),
                "fcode" to p.fcode,
            )
        }))
    }
}
