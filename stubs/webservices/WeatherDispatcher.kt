// Stands in for OpenWeatherMap's 5 day / 3 hour forecast (api.openweathermap.org data/2.5/forecast):
// 40 three-hourly items from the next 3-hour mark after the request, for the known place of
// data/places.json nearest to lat/lon, with temperatures from the place's yearly and daily swing and
// the weather from its list of typical days.
package webservices

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Ignores units, cnt and lang, unlike OpenWeatherMap, so temperatures are always in kelvin and the
 * list always has 40 items.
 */
class WeatherDispatcher : Dispatcher() {
    private val places = loadPlaces()

    /** Kind of day -> condition id, main, description, icon, cloud cover %, chance of rain. */
    private class Condition(val id: Int, val main: String, val description: String, val icon: String, val clouds: Int, val pop: Double)

    private val conditions = mapOf(
        "clear" to Condition(800, "Clear", "clear sky", "01", 0, 0.0),
        "clouds" to Condition(802, "Clouds", "scattered clouds", "03", 40, 0.1),
        "overcast" to Condition(804, "Clouds", "overcast clouds", "04", 95, 0.2),
        "rain" to Condition(500, "Rain", "light rain", "10", 90, 0.7),
        "thunder" to Condition(200, "Thunderstorm", "thunderstorm with light rain", "11", 95, 0.8),
        "snow" to Condition(600, "Snow", "light snow", "13", 90, 0.6),
    )

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.segments != listOf("data", "2.5", "forecast")) return notFound()
        // Any non-empty appid passes here, where OpenWeatherMap answers 401 for a key it does not
        // know as well.
        if (request.url.queryParameter("appid").isNullOrEmpty()) {
            return MockResponse().setResponseCode(401).setBody("""{"cod":401,"message":"Invalid API key."}""")
        }
        val lat = request.url.queryParameter("lat")?.toDoubleOrNull()
        val lon = request.url.queryParameter("lon")?.toDoubleOrNull()
        if (lat == null || lon == null) return badRequest("""{"cod":"400","message":"Nothing to geocode"}""")
        val place = places.minBy { distanceKm(lat, lon, it.lat, it.lon) }
        val first = (System.currentTimeMillis() / 1000 / 10800 + 1) * 10800
        val items = (0 until 40).map { item(place, first + it * 10800L) }
        val dayStart = Math.floorDiv(first + place.timezone, 86400L) * 86400 - place.timezone
        // Sunrise and sunset are fixed at 06:00 and 18:00 local time of the first item's day,
        // where OpenWeatherMap gives the real times for the place.
        val city = linkedMapOf(
            "id" to place.geonameId, "name" to place.name, "coord" to mapOf("lat" to place.lat, "lon" to place.lon),
            "country" to place.countryCode, "population" to place.population, "timezone" to place.timezone,
            "sunrise" to dayStart + 6 * 3600, "sunset" to dayStart + 18 * 3600,
        )
        return jsonResponse(linkedMapOf("cod" to "200", "message" to 0, "cnt" to items.size, "list" to items, "city" to city))
    }

    private fun item(place: Place, dt: Long): Map<String, Any> {
        val local = dt + place.timezone
        val day = Math.floorDiv(local, 86400L)
        val hour = Math.floorMod(local, 86400L) / 3600.0
        val season = cos(2 * PI * (Math.floorMod(day, 365L) - 196) / 365.25) * (if (place.lat >= 0) 1 else -1)
        var kind = place.weather[Math.floorMod(day + place.geonameId, place.weather.size.toLong()).toInt()]
        val wet = kind == "rain" || kind == "thunder" || kind == "snow"
        val tempC = place.tempC + place.seasonC * season + place.dayC * cos(2 * PI * (hour - 15) / 24) - (if (wet) 2 else 0)
        if (kind == "rain" && tempC < 1) kind = "snow"
        val c = conditions.getValue(kind)
        val daytime = hour in 6.0..18.0
        val kelvin = round2(tempC + 273.15)
        val wind = round2(place.wind * (1 + 0.3 * cos(2 * PI * (hour - 14) / 24)) + (if (wet) 2 else 0))
        return linkedMapOf(
            "dt" to dt,
            "main" to linkedMapOf(
                "temp" to kelvin, "feels_like" to round2(kelvin - wind * 0.4), "temp_min" to kelvin, "temp_max" to kelvin,
                "pressure" to (if (wet) 1004 else 1016), "sea_level" to (if (wet) 1004 else 1016), "grnd_level" to 1000,
                "humidity" to (place.humidity + (if (wet) 15 else 0) + (if (daytime) -8 else 6)).coerceIn(5, 100), "temp_kf" to 0,
            ),
            "weather" to listOf(linkedMapOf("id" to c.id, "main" to c.main, "description" to c.description, "icon" to c.icon + if (daytime) "d" else "n")),
            "clouds" to mapOf("all" to c.clouds),
            "wind" to linkedMapOf("speed" to wind, "deg" to Math.floorMod(day * 47 + place.geonameId, 360L), "gust" to round2(wind * 1.6)),
            "visibility" to (if (wet) 6000 else 10000),
            "pop" to c.pop,
            "sys" to mapOf("pod" to if (daytime) "d" else "n"),
            "dt_txt" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(dt * 1000),
        )
    }

    private fun round2(x: Double) = (x * 100).roundToInt() / 100.0
}
