package search

import android.content.Context
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit of the GeoNames web services (see GeoNameService), made once. */
object ApiClient {
    private const val BASE_URL = "http://api.geonames.org/"

    /**
     * Volatile makes the instance written inside the lock visible to threads that check it outside
     * the lock.
     */
    @Volatile
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getInstance(context: Context): Retrofit = retrofit ?: synchronized(this) {
        // Checked again under the lock so that two first callers don't both build one. The
        // base-URL property is read only at that first build.
        retrofit ?: Retrofit.Builder()
            .baseUrl(System.getProperty("satellitemap.url.geonames", BASE_URL)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
    }
}
