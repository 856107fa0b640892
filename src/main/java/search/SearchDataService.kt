package search

import okhttp3.OkHttpClient
import places.NearLocationData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Searches places near a point with the Foursquare Places API (v3): ll is "latitude,longitude",
 * categories one or more Foursquare category ids ("13000" dining and drinking,
 * [EV_CHARGING_CATEGORY] charging stations). Each search reports onLoading(true), then
 * onLoading(false) and either onSuccess or onFailure.
 */
class SearchDataService(private val callback: SearchCallback) {

    fun getDataServiceBySearchId(ll: String, categories: String) {
        callback.onLoading(true)
        service.searchNearby(ll, categories, FOURSQUARE_API_KEY).enqueue(object : Callback<NearLocationData> {
            override fun onResponse(call: Call<NearLocationData>, response: Response<NearLocationData>) {
                callback.onLoading(false)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    callback.onSuccess(body)
                } else {
                    callback.onFailure("Places not found (" + response.code() + ")")
                }
            }

            override fun onFailure(call: Call<NearLocationData>, t: Throwable) {
                callback.onLoading(false)
                callback.onFailure(t.message ?: "Places not found")
            }
        })
    }

    internal interface NearLocationService {
        @GET("places/search")
        fun searchNearby(
            @Query("ll") ll: String,
            @Query("categories") categories: String,
            @Header("Authorization") apiKey: String
        ): Call<NearLocationData>
    }

    companion object {
        const val BASE_URL = "https://api.foursquare.com/v3/"
        const val FOURSQUARE_API_KEY = "YOUR_FOURSQUARE_API_KEY"
        /** Foursquare's category "Electric Vehicle Charging Station". */
        const val EV_CHARGING_CATEGORY = "19006"

        private val client by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }

        /** Made at each search, so the base URL property is read where the search is made. */
        private val service: NearLocationService
            get() = Retrofit.Builder()
                .baseUrl(System.getProperty("satellitemap.url.places", BASE_URL)!!)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(NearLocationService::class.java)
    }
}
