package app.satellite

import java.util.concurrent.TimeUnit

import ji.u_2

import okhttp3.logging.HttpLoggingInterceptor

object ApiClient
{
    fun getInstance(): u_2
    {
        val client = nh.u_2.a_2()
        client.b(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        client.d(30, TimeUnit.SECONDS)
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        client.a(interceptor)
        val builder = u_2.b_2()
        // Service paths have no leading slash, so they resolve under this base, which must end
        // with a slash.
        builder.b("https://api.n2yo.com/rest/v1/")
        builder.a(ki.a_2.c())
        builder.b = nh.u_2(client)
        return builder.c()
    }
}
