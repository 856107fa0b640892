package speedcam

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The speed-camera service (base URL in network.SpeedCamRetrofit): the cameras near a point. */
interface SpeedCamRetrofitApi {
    @GET("cameras")
    fun getSpeedCams(@Query("lat") lat: String, @Query("lng") lng: String): Call<ArrayList<Any>>
}
