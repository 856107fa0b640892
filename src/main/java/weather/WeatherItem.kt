package weather

/**
 * One 3-hour entry of the OpenWeatherMap 5-day forecast (data/2.5/forecast, "list" array).
 * [dt] is seconds since 1970 (UTC); temperatures are in kelvin, [visibility] in metres.
 */
data class WeatherItem(
    val clouds: Clouds,
    val dt: Long,
    val dt_txt: String,
    val main: Main,
    val pop: Double,
    val sys: Sys,
    val visibility: Int,
    val weather: List<Weather>,
    val wind: Wind
)

data class Main(val temp: Double, val humidity: Int)

/** One condition of an entry: short name ("Rain"), description and icon code ("10d"). */
data class Weather(val main: String, val description: String, val icon: String)

/** Wind speed in metres per second. */
data class Wind(val speed: Double)

/** Cloudiness in percent. */
data class Clouds(val all: Int)

/** Part of the day, "d" or "n". */
data class Sys(val pod: String)
