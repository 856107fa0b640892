/*
 * Fetches the satellites above a location and reports the outcome through three LiveData fields
 * that callers observe. A connectivity check runs first, and when it fails only loading=false and
 * "No Internet" are posted. Otherwise loading becomes true and the request is enqueued
 * asynchronously. Both callbacks set loading back to false and post either the body or an error
 * message. postValue is used throughout because the callbacks may not run on the main thread.
 */
package app.satellite

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dalronor.satellitemap.utilsPack.LocationStreetViewHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.logging.AppLog

class SatelliteTrackerRepository(private val satelliteTrackerService: SatelliteTrackerService) {

    val mainSatelliteTrackerData = MutableLiveData<SatelliteTrackerResponse>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    companion object {
        const val TAG = "RetrofitLog:"
        // Sent as the apiKey query parameter on every request.
        const val apiSatelliteKey = "YOUR_N2YO_API_KEY"
    }

    /**
     * Returns at once, and results arrive later through mainSatelliteTrackerData or errorMessage.
     */
    fun gettingSatelliteTrackerData(context: Context, lat: Double, lng: Double, category: Int) {
        if (LocationStreetViewHelper.internetCheckGps(context)) {
            loading.postValue(true)
            satelliteTrackerService.getSatelliteTrackerMain(
                lat,
                lng,
                category,
                apiSatelliteKey,
            ).enqueue(object : Callback<SatelliteTrackerResponse> {

                // Covers transport failures, where no HTTP response was received.
                override fun onFailure(call: Call<SatelliteTrackerResponse>, t: Throwable) {
                    AppLog.log("onFailure: ")
                    loading.postValue(false)
                    errorMessage.postValue(t.localizedMessage)
                }

                override fun onResponse(call: Call<SatelliteTrackerResponse>, response: Response<SatelliteTrackerResponse>) {
                    AppLog.log("onResponse: " + response.code())
                    // A successful status with a null body is still reported as an error, using
                    // the response's status message.
                    if (response.isSuccessful) {
                        AppLog.log("getFmData: isSuccessful")
                        if (response.body() != null) {
                            AppLog.log("getFmData: Body size > 0 " + response.body()?.above?.size)

                            mainSatelliteTrackerData.postValue(response.body())
                        } else {
                            errorMessage.postValue(response.message())
                        }
                        loading.postValue(false)
                    } else {
                        AppLog.log("getFmData: Un success")
                        loading.postValue(false)
                        errorMessage.postValue(response.message())
                    }
                }
            })
        } else {
            loading.postValue(false)
            errorMessage.postValue("No Internet")
        }
    }

}
