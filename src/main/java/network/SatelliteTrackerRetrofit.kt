/*
 * Builds a Retrofit client for the satellite tracker API and turns it into a
 * SatelliteTrackerService. Callers first call getRetrofitInstanceSatelliteTracker, then pass its
 * result to getRetrofitServiceInstanceSatelliteTracker. Every build makes a new OkHttp client with
 * 30-second connect and read timeouts and Gson JSON conversion.
 */
package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import app.satellite.SatelliteTrackerService

object SatelliteTrackerRetrofit {

    /**
     * Creates the service implementation whose methods issue HTTP calls through the given
     * Retrofit's client and base URL.
     */
    fun getRetrofitServiceInstanceSatelliteTracker(
        retrofit: Retrofit
    ): SatelliteTrackerService = retrofit.create(SatelliteTrackerService::class.java)

    fun getRetrofitInstanceSatelliteTracker(): Retrofit {
        val client = OkHttpClient.Builder()
        client.connectTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor()
        // NONE keeps request URLs, headers and bodies out of the device log.
        logging.level = HttpLoggingInterceptor.Level.NONE
        client.addInterceptor(logging)
        val retrofit = Retrofit.Builder()
        // The satellitemap.url.n2yo system property, when set, replaces the default; Retrofit
        // rejects a base URL that does not end with a slash.
        retrofit.baseUrl(System.getProperty("satellitemap.url.n2yo", "https://api.n2yo.com/rest/v1/")!!)
        retrofit.addConverterFactory(GsonConverterFactory.create())
        retrofit.client(client.build())
        return retrofit.build()
    }
}
