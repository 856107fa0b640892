package webcam

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory {

    companion object {
        /**
         * Builds a new OkHttp client and Retrofit instance on every call; Retrofit rejects a
         * baseUrl that does not end with "/".
         */
        fun <T> buildRetrofitService(service: Class<T>, baseUrl: String): T {

            val client = OkHttpClient.Builder()

            client.connectTimeout(30, TimeUnit.SECONDS)
            client.readTimeout(30, TimeUnit.SECONDS)
            client.readTimeout(30, TimeUnit.SECONDS)


            val interceptor = HttpLoggingInterceptor()
            // NONE keeps request URLs, headers and bodies out of the device log.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            client.addInterceptor(interceptor)
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
            return retrofit.create(service)
        }
    }
}
