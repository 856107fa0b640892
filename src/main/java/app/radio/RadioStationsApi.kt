/*
 * create() builds the Retrofit service. Each getStations call returns an unexecuted Call whose
 * JSON body Gson parses into a list of ChannelModel.
 */
package app.radio

import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/** Radio stations of a country from the public Radio Browser API (name, state, favicon, url_resolved). */
interface RadioStationsApi {

    /**
     * Retrofit URL-encodes the country into the path; hidebroken and limit go into the query
     * string.
     */
    @GET("json/stations/bycountry/{country}")
    fun getStations(
        @Path("country") country: String,
        @Query("hidebroken") hideBroken: Boolean,
        @Query("limit") limit: Int
    ): Call<List<ChannelModel>>

    companion object {
        const val BASE_URL = "https://all.api.radio-browser.info/"

        // The system property satellitemap.url.radio, when set, overrides BASE_URL, which Retrofit
        // requires to end with '/'. The connect and read timeouts are 30 seconds each.
        fun create(): RadioStationsApi = Retrofit.Builder()
            .baseUrl(System.getProperty("satellitemap.url.radio", BASE_URL)!!)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RadioStationsApi::class.java)
    }
}
