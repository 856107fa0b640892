/*
 * The reply from the satellite-above call: a list of satellites and the summary info.
 */
package app.satellite

data class SatelliteTrackerResponse(val above: List<SatelliteData>, val info: SatelliteInfo) {
    override fun toString(): String = "SatelliteTrackerMainModel(above=$above, info=$info)"
}
