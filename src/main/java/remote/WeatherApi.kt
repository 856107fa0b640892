package remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import weather.WeatherList

/** OpenWeatherMap 5-day / 3-hour forecast for a place (base URL in network.WeatherRetrofit). */
interface WeatherApi {
    @GET("data/2.5/forecast")
    fun getWeather(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") appId: String
    ): Call<WeatherList>
}
