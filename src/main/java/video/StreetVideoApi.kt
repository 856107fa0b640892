package video

import app.model.StreetVideoModel
import retrofit2.Call
import retrofit2.http.GET

/** The street-video web service (base URL in network/VideoRetrofit). */
interface StreetVideoApi {
    @GET("videos")
    fun getVideos(): Call<StreetVideoModel>
}
