/*
 * Fetches a webcam list through Retrofit and reports progress and outcome to a WebCamCallback.
 * getCams signals loading, builds a fresh service and enqueues the call. It returns before the
 * response arrives. The Retrofit callback later clears loading and then calls onSuccess or
 * onFailed.
 */
package webcam

import app.webcam.WebCamResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebCamRepository(val callBack: WebCamCallback) {
    suspend fun getCams(country: String?, limit: Int, key: String?) {
        callBack.onLoading(true)
        val service =
            RetrofitFactory.buildRetrofitService(
                WebCamService::class.java,
                System.getProperty("satellitemap.url.webcams", "https://api.windy.com/api/webcams/v2/")!!,

            )
        val call: Call<WebCamResponse> =
            service.getWebCamFromApi(country = country, key = key, show = "webcams:player,image", limit = limit)
        call.enqueue(object : Callback<WebCamResponse> {
            override fun onResponse(
                call: Call<WebCamResponse>,
                response: Response<WebCamResponse>,
            ) {
                if (response.isSuccessful) {
                    // onLoading(false) is sent before the result in both branches.
                    callBack.onLoading(false)
                    callBack.onSuccess(response.body()!!)
                } else {
                    callBack.onLoading(false)
                    callBack.onFailed(response.errorBody()?.string() ?: response.message())
                }
            }

            override fun onFailure(call: Call<WebCamResponse>, t: Throwable) {
                callBack.onLoading(false)
                try {
                    // When the throwable has no message, !! throws a NullPointerException, and the
                    // catch turns that into the fixed text Error.
                    callBack.onFailed(t.message!!)
                } catch (e: java.lang.Exception) {
                    callBack.onFailed("Error")
                }
            }
        })
    }
}
