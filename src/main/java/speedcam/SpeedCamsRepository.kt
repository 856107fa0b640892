/*
 * Asks the speed-camera API for the cameras near a coordinate pair and reports the outcome
 * asynchronously through three LiveData fields. The loading field goes true before the request and
 * false after either callback. Each call ends with either a camera list or an error message.
 */
package speedcam

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Fetches the speed cameras near a point; results, errors and the loading state go out as LiveData. */
class SpeedCamsRepository(private val speedCamRetrofitApi: SpeedCamRetrofitApi) {
    val mainSpeedCamsData = MutableLiveData<ArrayList<Any>?>()
    val errorMessage = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean?>()

    fun getSpeedCamsData(lat: String, long: String) {
        loading.postValue(true)
        speedCamRetrofitApi.getSpeedCams(lat, long).enqueue(object : Callback<ArrayList<Any>> {
            override fun onResponse(call: Call<ArrayList<Any>>, response: Response<ArrayList<Any>>) {
                // A non-2xx answer posts the HTTP status message, not the body. A successful body
                // may be null and is posted as it is.
                if (response.isSuccessful) mainSpeedCamsData.postValue(response.body())
                else errorMessage.postValue(response.message())
                loading.postValue(false)
            }

            override fun onFailure(call: Call<ArrayList<Any>>, t: Throwable) {
                errorMessage.postValue(t.localizedMessage)
                loading.postValue(false)
            }
        })
    }
}
