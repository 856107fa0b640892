/*
 * Builds a new Retrofit for the recipe search on each call, with 30-second connect and read
 * timeouts. It also turns a given Retrofit into RecipeApi. RetrofitModule and
 * RetrofitServiceModule reach both methods through INSTANCE.
 */
package network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import recipes.RecipeApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Network module of the recipe search (Edamam), in the form of the other network modules. */
object RecipeRetrofitModule {

    fun getRetrofitInstance(): Retrofit {
        val logging = HttpLoggingInterceptor()
        // Level NONE keeps the interceptor in the chain but makes it log nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("satellitemap.url.recipes", "https://api.edamam.com/")!!)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    fun getRetrofitServiceInstance(retrofit: Retrofit): RecipeApi =
        retrofit.create(RecipeApi::class.java)
}
