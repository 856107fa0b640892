package app.settings

import java.util.Date
import kotlin.math.roundToInt

/** Conversions for OpenWeatherMap forecast values. */
object WeatherUtils {

    /** Kelvin to whole degrees Celsius, rounded to the nearest degree. */
    fun kelvinToCelsius(kelvin: Double): Int = (kelvin - 273.15).roundToInt()

    /** URL of the OpenWeatherMap picture for an icon code such as "10d". */
    fun getIcon(icon: String): String = System.getProperty("satellitemap.url.weathericons", "https://openweathermap.org/") + "img/wn/$icon@2x.png"

    /** Text of a forecast time [dt] (seconds since 1970) in the format of [code] (see DateTexts). */
    fun getWeatherDate(dt: Long, code: Int): String = DateTexts.format(Date(dt * 1000L), code)
}
