package places

/**
 * Places near a point, as the Foursquare Places API (v3) place search answers: each result's name
 * and its main geocode. One type for the route planner's and the charging-spot screen's searches.
 */
data class NearLocationData(val results: List<NearLocationResult>)

data class NearLocationResult(val name: String, val geocodes: Geocodes)

data class Geocodes(val main: Main)

/** Where the place is, in degrees. */
data class Main(val latitude: Double, val longitude: Double)
