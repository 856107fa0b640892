/*
 * Builds a Retrofit client for the street video API and turns it into a StreetVideoApi. Callers
 * first call getRetrofitInstanceVideo, then pass its result to getRetrofitServiceInstanceVideo.
 * Each build makes a new OkHttp client with 30-second connect and read timeouts and Gson JSON
 * conversion.
 */
package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import video.StreetVideoApi

object VideoRetrofit {

    fun getRetrofitServiceInstanceVideo(retrofit: Retrofit): StreetVideoApi =
        retrofit.create(StreetVideoApi::class.java)

    fun getRetrofitInstanceVideo(): Retrofit {
        val client = OkHttpClient.Builder()
        client.connectTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor()
        // BODY writes each request and response line, headers and body to the log.
        logging.level = HttpLoggingInterceptor.Level.BODY
        client.addInterceptor(logging)
        val retrofit = Retrofit.Builder()
        // The satellitemap.url.videos system property, when set, replaces the default base URL,
        // which must end with a slash.
        retrofit.baseUrl(System.getProperty("satellitemap.url.videos", "https://videos.example/")!!)
        retrofit.addConverterFactory(GsonConverterFactory.create())
        retrofit.client(client.build())
        return retrofit.build()
    }
}
