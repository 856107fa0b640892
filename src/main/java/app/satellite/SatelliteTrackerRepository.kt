package app.satellite

import android.content.Context

import androidx.lifecycle.u_2

import com.dalronor.satellitemap.utilsPack.LocationStreetViewHelper

import ji.b_2
import ji.d_2
import ji.t_2

import app.logging.AppLog

class SatelliteTrackerRepository(private val retrofitClientSatelliteTracker: SatelliteTrackerService) {

    val mainSatelliteTrackerData = u_2<SatelliteTrackerResponse>()
    val loading = u_2<Boolean>()
    val errorMessage = u_2<String>()

    companion object {
        const val TAG = "RetrofitLog:"
        const val apiSatelliteKey = "YOUR_N2YO_API_KEY"
    }

    /**
     * Results go out only through the three holders below. Without connectivity no request is sent
     * and only the error is posted.
     */
    fun gettingSatelliteTrackerData(mContext: Context, lat: Double, lng: Double, category: Int) {
        if (LocationStreetViewHelper.internetCheckGps(mContext)) {
            // Set before the asynchronous call. Every callback path below resets it to false.
            loading.i(true)
            retrofitClientSatelliteTracker.getSatelliteTrackerMain(
                lat,
                lng,
                category,
                apiSatelliteKey,
            ).b(object : d_2<SatelliteTrackerResponse> {

                // Network or parsing failures arrive here. The localized message may be null.
                override fun onFailure(call: b_2<SatelliteTrackerResponse>, t: Throwable) {
                    AppLog.log("onFailure: ")
                    loading.i(false)
                    errorMessage.i(t.localizedMessage)
                }

                override fun onResponse(call: b_2<SatelliteTrackerResponse>, response: t_2<SatelliteTrackerResponse>) {
                    AppLog.log("onResponse: " + response.a.d)
                    if (response.a()) {
                        AppLog.log("getFmData: isSuccessful")
                        // A successful status can still carry no body. That case reports the
                        // status message as the error, and loading still ends.
                        if (response.b != null) {
                            AppLog.log("getFmData: Body size > 0 " + response.b?.above?.size)

                            mainSatelliteTrackerData.i(response.b)
                        } else {
                            errorMessage.i(response.a.c)
                        }
                        loading.i(false)
                    } else {
                        AppLog.log("getFmData: Un success")
                        loading.i(false)
                        errorMessage.i(response.a.c)
                    }
                }
            })
        } else {
            // Posted even though loading was never set true on this path, so observers always see
            // a final false.
            loading.i(false)
            errorMessage.i("No Internet")
        }
    }

}
