/*
 * Builds a Retrofit client for the weather API and turns it into a WeatherApi. Callers first call
 * getRetrofitInstanceWeather, then pass its result to getRetrofitServiceInstanceWeather. Each
 * build makes a new OkHttp client with 30-second connect and read timeouts and Gson JSON
 * conversion.
 */
package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import remote.WeatherApi

object WeatherRetrofit {

    fun getRetrofitInstanceWeather(): Retrofit {
        val client = OkHttpClient.Builder()
        client.connectTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor()
        // NONE keeps request URLs, headers and bodies out of the device log.
        logging.level = HttpLoggingInterceptor.Level.NONE
        client.addInterceptor(logging)
        val retrofit = Retrofit.Builder()
        // The satellitemap.url.weather system property, when set, replaces the default base URL;
        // Retrofit rejects one without a trailing slash.
        retrofit.baseUrl(System.getProperty("satellitemap.url.weather", "https://api.openweathermap.org/")!!)
        retrofit.addConverterFactory(GsonConverterFactory.create())
        retrofit.client(client.build())
        return retrofit.build()
    }

    /**
     * Creates the WeatherApi implementation whose methods issue HTTP calls through the given
     * Retrofit's client.
     */
    fun getRetrofitServiceInstanceWeather(retrofit: Retrofit): WeatherApi =
        retrofit.create(WeatherApi::class.java)
}
