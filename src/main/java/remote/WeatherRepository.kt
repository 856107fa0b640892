/*
 * Starts forecast requests for a latitude and longitude given as strings and exposes two LiveData
 * holders: the forecast and a progress flag. The flag goes true before the request and false on
 * both callback paths, so anything bound to it stops on either outcome.
 */
package remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.AppLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weather.WeatherList

/** Fetches the forecast for a place and posts it (and whether a request is running) to its observers. */
class WeatherRepository(private val weatherApi: WeatherApi) {

    private val weatherList = MutableLiveData<WeatherList>()
    private val weatherProgress = MutableLiveData<Boolean>()

    companion object {
        const val WEATHER_API_KEY = "YOUR_OPENWEATHERMAP_API_KEY"
    }

    fun getWeather(lat: String, lon: String) {
        // postValue rather than setValue, so getWeather may be called from any thread.
        weatherProgress.postValue(true)
        weatherApi.getWeather(lat, lon, WEATHER_API_KEY).enqueue(object : Callback<WeatherList> {
            override fun onResponse(call: Call<WeatherList>, response: Response<WeatherList>) {
                // Progress is cleared before the body is checked, so it ends on HTTP errors too.
                weatherProgress.postValue(false)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    weatherList.postValue(body)
                } else {
                    // On an error answer the previous forecast stays posted; only the code and
                    // message are logged.
                    AppLog.log("getWeather: " + response.code() + " " + response.message())
                }
            }

            override fun onFailure(call: Call<WeatherList>, t: Throwable) {
                weatherProgress.postValue(false)
                AppLog.log("getWeather: " + t.message)
            }
        })
    }

    fun getWeatherList(): LiveData<WeatherList> = weatherList

    fun getWeatherProgress(): LiveData<Boolean> = weatherProgress
}
