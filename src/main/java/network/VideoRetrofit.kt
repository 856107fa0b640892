package network

import ji.u_2
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import video.StreetVideoInterface

object VideoRetrofit {

    fun getRetrofitServiceInstanceVideo(retrofit: u_2): StreetVideoInterface =
        retrofit.b(StreetVideoInterface::class.java)

    /**
     * A new client and interceptor are built per call; callers get no shared instance.
     */
    fun getRetrofitInstanceVideo(): u_2 {
        val client = nh.u_2.a_2()
        client.b(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        val logging = HttpLoggingInterceptor()
        // BODY level logs headers together with full request and response bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        client.a(logging)
        val retrofit = u_2.b_2()
        retrofit.b("https://videos.example/")
        retrofit.a(ki.a_2.c())
        val mClient: nh.u_2 = nh.u_2(client)
        retrofit.b = mClient
        return retrofit.c()
    }
}
