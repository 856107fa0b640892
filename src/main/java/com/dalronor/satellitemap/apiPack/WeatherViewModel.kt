/*
 * Forwards a weather request for a given latitude and longitude to the repository and exposes its
 * result and progress flag, each re-read from the repository on every access.
 */
package com.dalronor.satellitemap.apiPack

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import weather.WeatherList
import remote.WeatherRepository

class WeatherViewModel (private val repositoryWeather: WeatherRepository): ViewModel() {

    fun getWeatherInModel(lat: String, lon: String) = repositoryWeather.getWeather(lat,lon)
    val weather: LiveData<WeatherList>
        get() = repositoryWeather.getWeatherList()

    val weatherProgress: LiveData<Boolean>
        get() = repositoryWeather.getWeatherProgress()

}
