package network

import ji.u_2
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import speedcam.SpeedCamRetrofitApi

object SpeedCamRetrofit {
    fun getRetrofitServiceInstanceSpeedCam(retrofit: u_2): SpeedCamRetrofitApi =
        retrofit.b(SpeedCamRetrofitApi::class.java)

    /**
     * Every call creates a separate client and interceptor; no instance is reused across calls.
     */
    fun getRetrofitInstanceSpeedCam(): u_2 {
        val client = nh.u_2.a_2()
        client.b(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor()
        // BODY level records headers and complete request and response bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        client.a(logging)
        val retrofit = u_2.b_2()
        retrofit.b("https://cameras.example/")
        retrofit.a(ki.a_2.c())
        val mClient: nh.u_2 = nh.u_2(client)
        retrofit.b = mClient
        return retrofit.c()
    }
}
