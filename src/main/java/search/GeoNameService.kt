package search

import com.dalronor.satellitemap.geoNaming.GeoNameHoneyBeeGPSModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** GeoNames place search: up to [maxRows] places matching [query], for the account [username]. */
interface GeoNameService {
    @GET("searchJSON")
    fun getGeoResults(
        @Query("q") query: String,
        @Query("maxRows") maxRows: String,
        @Query("username") username: String,
    ): Call<GeoNameHoneyBeeGPSModel>
}
