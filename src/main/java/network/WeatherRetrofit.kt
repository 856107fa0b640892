package network

import ji.u_2
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import weather.WeatherAPI

object WeatherRetrofit {

    /**
     * Each call constructs a new client and logging interceptor rather than reusing one.
     */
    fun getRetrofitInstanceWeather(): u_2 {
        val client = nh.u_2.a_2()
        client.b(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor()
        // BODY writes headers and entire request and response bodies to the log.
        logging.level = HttpLoggingInterceptor.Level.BODY
        client.a(logging)
        val retrofit = u_2.b_2()
        retrofit.b("https://api.openweathermap.org/")
        retrofit.a(ki.a_2.c())
        val mClient: nh.u_2 = nh.u_2(client)
        retrofit.b = mClient
        return retrofit.c()
    }

    fun getRetrofitServiceInstanceWeather(retrofit: u_2): WeatherAPI =
        retrofit.b(WeatherAPI::class.java)
}
