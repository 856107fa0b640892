/*
 * Builds a Retrofit client for the speed camera API and turns it into a SpeedCamRetrofitApi.
 * Callers first call getRetrofitInstanceSpeedCam, then pass its result to
 * getRetrofitServiceInstanceSpeedCam. Each build makes a new OkHttp client with 30-second connect
 * and read timeouts and Gson JSON conversion.
 */
package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import speedcam.SpeedCamRetrofitApi

object SpeedCamRetrofit {
    fun getRetrofitServiceInstanceSpeedCam(retrofit: Retrofit): SpeedCamRetrofitApi =
        retrofit.create(SpeedCamRetrofitApi::class.java)

    fun getRetrofitInstanceSpeedCam(): Retrofit {
        val client = OkHttpClient.Builder()
        client.connectTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.readTimeout(30, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor()
        // BODY writes each request and response line, headers and body to the log.
        logging.level = HttpLoggingInterceptor.Level.BODY
        client.addInterceptor(logging)
        val retrofit = Retrofit.Builder()
        // Unlike the other clients, this base URL cannot be changed through a system property.
        retrofit.baseUrl("https://cameras.example/")
        retrofit.addConverterFactory(GsonConverterFactory.create())
        retrofit.client(client.build())
        return retrofit.build()
    }
}
