package network

import ji.u_2
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import app.satellite.SatelliteTrackerService

object SatelliteTrackerRetrofit {

    fun getRetrofitServiceInstanceSatelliteTracker(
        retrofit: u_2
    ): SatelliteTrackerService = retrofit.b(SatelliteTrackerService::class.java)

    /**
     * Builds a fresh client and logging interceptor on every call; nothing here is cached or
     * shared between calls.
     */
    fun getRetrofitInstanceSatelliteTracker(): u_2 {
        val client = nh.u_2.a_2()
        client.b(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor()
        // BODY logs headers plus full request and response bodies of every exchange.
        logging.level = HttpLoggingInterceptor.Level.BODY
        client.a(logging)
        val retrofit = u_2.b_2()
        retrofit.b("https://api.n2yo.com/rest/v1/")
        retrofit.a(ki.a_2.c())
        val mClient: nh.u_2 = nh.u_2(client)
        retrofit.b = mClient
        return retrofit.c()
    }
}
