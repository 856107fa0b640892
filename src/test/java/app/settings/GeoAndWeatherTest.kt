/*
 * Tests the route-screen geometry in CountriesRadioRepository and the weather texts in
 * WeatherUtils. The default time zone and locale are pinned to UTC and US English before each test
 * and restored afterwards, because the expected date and time strings depend on both. Mid-points
 * are checked on the equator, for a known pair, across the date line, and against the distance
 * function, where each half must equal half the whole within 1 km.
 */
package app.settings

import android.content.Context
import com.mapbox.geojson.Point
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.TimeZone

/** Mid-point and distance of the route screen, forecast texts of the weather screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeoAndWeatherTest {
    private lateinit var zone: TimeZone
    private lateinit var locale: Locale

    @Before
    fun setUp() {
        // Saves the JVM defaults so tearDown can restore them; otherwise later tests in the same
        // JVM would run in UTC with a US locale.
        zone = TimeZone.getDefault(); locale = Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone); Locale.setDefault(locale)
    }

    @Test
    fun midPointLiesOnTheGreatCircleHalfway() {
        // Two points on the equator: the mid-point is on the equator halfway between.
        val equator = CountriesRadioRepository.midPointLocation(0.0, 10.0, 0.0, 30.0)
        assertEquals(0.0, equator.latitude(), 1e-9)
        assertEquals(20.0, equator.longitude(), 1e-9)
        // Paris - New York: the great circle bends north of both (about 51.6 N, 39.0 W).
        val mid = CountriesRadioRepository.midPointLocation(48.8566, 2.3522, 40.7128, -74.0060)
        assertEquals(51.58, mid.latitude(), 0.05)
        assertEquals(-39.01, mid.longitude(), 0.05)
        // Across the date line the result stays within -180..180.
        val pacific = CountriesRadioRepository.midPointLocation(0.0, 170.0, 0.0, -170.0)
        // Points at 170 E and 170 W meet at the antimeridian, which may come out as 180 or -180,
        // so only the absolute value is compared.
        assertEquals(180.0, Math.abs(pacific.longitude()), 1e-9)
        // Halfway in distance too.
        val a = Point.fromLngLat(2.3522, 48.8566)
        val b = Point.fromLngLat(-74.0060, 40.7128)
        val whole = CountriesRadioRepository.CalculationByDistance(a, b)
        assertEquals(whole / 2, CountriesRadioRepository.CalculationByDistance(a, mid), 1.0)
        assertEquals(whole / 2, CountriesRadioRepository.CalculationByDistance(mid, b), 1.0)
    }

    @Test
    fun distanceIsGreatCircleKilometres() {
        val paris = Point.fromLngLat(2.3522, 48.8566)
        val newYork = Point.fromLngLat(-74.0060, 40.7128)
        assertEquals(5837.0, CountriesRadioRepository.CalculationByDistance(paris, newYork), 10.0)
        // One degree of latitude is about 111.2 km; the same point is 0 km away.
        assertEquals(111.19, CountriesRadioRepository.CalculationByDistance(
            Point.fromLngLat(0.0, 0.0), Point.fromLngLat(0.0, 1.0)), 0.01)
        assertEquals(0.0, CountriesRadioRepository.CalculationByDistance(paris, paris), 1e-9)
    }

    @Test
    fun kelvinBecomesWholeCelsius() {
        // 298.4 K is 25.25 °C and is expected as 25; the results are whole degrees.
        assertEquals(0, WeatherUtils.kelvinToCelsius(273.15))
        assertEquals(25, WeatherUtils.kelvinToCelsius(298.4))
        assertEquals(-10, WeatherUtils.kelvinToCelsius(263.15))
    }

    @Test
    fun iconCodeBecomesOpenWeatherMapPicture() {
        assertEquals("https://openweathermap.org/img/wn/10d@2x.png", WeatherUtils.getIcon("10d"))
    }

    @Test
    fun forecastSecondsBecomeDayAndTimeTexts() {
        val dt = 1700000000L // Tue, 14 Nov 2023 22:13:20 UTC
        // The second argument picks the format: 3 gives a 12-hour clock time, and 1 gives weekday,
        // day and month. 22:13 UTC shows as 10:13 PM.
        assertEquals("10:13 PM", WeatherUtils.getWeatherDate(dt, 3))
        assertEquals("Tue, 14 Nov", WeatherUtils.getWeatherDate(dt, 1))
    }

    @Test
    fun currentDateAndTimeTexts() {
        val context: Context = RuntimeEnvironment.getApplication()
        val time = CountriesRadioRepository.getCurrentDateTime(context, 3)
        val date = CountriesRadioRepository.getCurrentDateTime(context, 5)
        // Only the shape is checked, since the values follow the real clock. The time may be 12-
        // or 24-hour, and the date is day, abbreviated month and year.
        assertTrue(time, time.matches(Regex("\\d\\d:\\d\\d( [AP]M)?")))
        assertTrue(date, date.matches(Regex("\\d\\d [A-Z][a-z]{2} \\d{4}")))
    }
}
