package weather

/** Answer of the OpenWeatherMap 5-day forecast: the place and its 3-hour entries (40 over five days). */
data class WeatherList(
    val city: City,
    val list: List<WeatherItem>
)

data class City(val name: String, val country: String)
