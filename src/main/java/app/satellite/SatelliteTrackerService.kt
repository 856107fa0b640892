package app.satellite

import ji.b_2
import li.f
import li.s
import li.t_2

interface SatelliteTrackerService {

    /**
     * The path fixes the segments 0 and 90; latitude, longitude and category fill the rest.
     */
    @f("satellite/above/{lat}/{lng}/0/90/{satelliteCat}")
    fun getSatelliteTrackerMain(
        @s("lat") lat: Double,
        @s("lng") lng: Double,
        @s("satelliteCat") satellitecat: Int,
        @t_2("apiKey") satellite_apiKey: String?,
    ): b_2<SatelliteTrackerResponse>
}
