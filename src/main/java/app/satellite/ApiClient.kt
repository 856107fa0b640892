/*
 * Builds a Retrofit instance for the satellite API, with Gson conversion and an OkHttp client that
 * has 30-second timeouts and a logging interceptor.
 */
package app.satellite

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.logging.HttpLoggingInterceptor

object ApiClient
{
    // Each call creates a fresh client and Retrofit, and nothing is cached.
    fun getInstance(): Retrofit
    {
        val client = OkHttpClient.Builder()
        client.connectTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        client.addInterceptor(interceptor)
        val builder = Retrofit.Builder()
        // Retrofit requires this base URL to end in "/", or build throws.
        builder.baseUrl(System.getProperty("satellitemap.url.n2yo", "https://api.n2yo.com/rest/v1/")!!)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.client(client.build())
        return builder.build()
    }
}
