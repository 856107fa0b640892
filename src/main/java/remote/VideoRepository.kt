/*
 * Requests the street-video list through StreetVideoApi and exposes it read-only as LiveData.
 * getVideo starts a request, and getVideoList gives the holder that observers watch.
 */
package remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.AppLog
import app.model.StreetVideoModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import video.StreetVideoApi

/** Fetches the street videos; each successful answer is posted to getVideoList(). */
class VideoRepository(private val api: StreetVideoApi) {
    private val videoList = MutableLiveData<StreetVideoModel>()

    fun getVideo() {
        api.getVideos().enqueue(object : Callback<StreetVideoModel> {
            override fun onResponse(call: Call<StreetVideoModel>, response: Response<StreetVideoModel>) {
                val body = response.body()
                // Only a successful answer with a body is posted. Otherwise the previously posted
                // list stays and the HTTP code is logged.
                if (response.isSuccessful && body != null) videoList.postValue(body)
                else AppLog.log("videos: HTTP " + response.code())
            }

            override fun onFailure(call: Call<StreetVideoModel>, t: Throwable) {
                // A network failure is logged only, so observers see no new value.
                AppLog.log("videos: " + t)
            }
        })
    }

    fun getVideoList(): LiveData<StreetVideoModel> = videoList
}
