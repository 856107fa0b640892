/*
 * Retrofit declaration of the satellite-above request. lat, lng and category fill path segments,
 * and apiKey becomes a query parameter.
 */
package app.satellite

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SatelliteTrackerService {

    @GET("satellite/above/{lat}/{lng}/0/90/{satelliteCat}")
    fun getSatelliteTrackerMain(
        @Path("lat") lat: Double,
        @Path("lng") lng: Double,
        @Path("satelliteCat") category: Int,
        @Query("apiKey") apiKey: String?,
    ): Call<SatelliteTrackerResponse>
}
