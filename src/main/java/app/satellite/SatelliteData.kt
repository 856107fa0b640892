package app.satellite

/**
 * One satellite of n2yo's "above" list, under n2yo's own field names: sub-satellite point in
 * degrees, altitude in km.
 */
data class SatelliteData(
    val satid: Int,
    val satname: String,
    val intDesignator: String,
    val launchDate: String,
    val satlat: Double,
    val satlng: Double,
    val satalt: Double,
)
