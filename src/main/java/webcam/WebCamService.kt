/*
 * Fills the country and limit path segments and adds key and show as query parameters.
 */
package webcam

import app.webcam.WebCamResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WebCamService {
    @GET("list/country={country}/limit={limit}")
    fun getWebCamFromApi(
        @Path("country") country: String?,
        @Path("limit") limit: Int,
        @Query("key") key: String?,
        @Query("show") show: String?,
    ): Call<WebCamResponse>
}
