/*
 * Checks the weather, radio station and recipe clients in two steps. First, a real client only
 * builds a request, so its host and query can be read without network access. Then the same
 * interface is created by serve() against a private MockWebServer that returns one fixture from
 * the companion object, and the repository or call reads it into the app's models. Answers posted
 * to LiveData are collected by awaitValue, which idles the main looper between short sleeps.
 */
package remote

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.radio.RadioStationsApi
import network.RetrofitModule
import network.RetrofitServiceModule
import network.WeatherRetrofitModule
import network.WeatherServiceModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recipes.RecipeApi
import recipes.RetroRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The requests the weather, radio and recipe screens send, and how the answers are read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentApisTest {
    /**
     * A private server for this class only, separate from WebServices.
     */
    private val server = MockWebServer()

    /**
     * Shut down after each test, so no queued answer or open port carries over.
     */
    @After
    fun stop() = server.shutdown()

    private fun <T> serve(json: String, api: Class<T>): T {
        // Exactly one response is queued per call, so each test serves one fixture to one request.
        server.enqueue(MockResponse().setBody(json))
        // The base URL is the server root, so the paths the interface declares reach the server
        // unchanged.
        return Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(api)
    }

    /** Lets the answer arrive (OkHttp thread, then the main looper) and returns what was posted. */
    private fun <T> awaitValue(data: LiveData<T>): T? {
        // Unlike the network tests, this returns null after 5 seconds and leaves the failure to
        // assertNotNull.
        val deadline = System.currentTimeMillis() + 5000
        while (data.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value
    }

    @Test
    fun forecastIsAskedForThePlaceAndRead() {
        // request() only builds the URL of the real forecast service; nothing is sent.
        val url = WeatherServiceModule.getRetrofitServiceInstanceWeather(WeatherRetrofitModule.getRetrofitInstanceWeather())
            .getWeather("52.52", "13.405", WeatherRepository.WEATHER_API_KEY).request().url
        assertEquals(
            "https://api.openweathermap.org/data/2.5/forecast?lat=52.52&lon=13.405&appid=" + WeatherRepository.WEATHER_API_KEY,
            url.toString()
        )

        val repository = WeatherRepository(serve(FORECAST, WeatherApi::class.java))
        repository.getWeather("52.52", "13.405")
        val forecast = awaitValue(repository.getWeatherList())
        assertNotNull(forecast)
        // path includes the query string, so this checks parameter order along with the values.
        assertEquals("/data/2.5/forecast?lat=52.52&lon=13.405&appid=" + WeatherRepository.WEATHER_API_KEY, server.takeRequest().path)
        assertEquals("Berlin", forecast!!.city.name)
        assertEquals("DE", forecast.city.country)
        // Index 1 is the second fixture entry, the night entry with rain.
        val item = forecast.list[1]
        assertEquals(1700006400L, item.dt)
        assertEquals(279.5, item.main.temp, 0.0)
        assertEquals(81, item.main.humidity)
        assertEquals("10n", item.weather[0].icon)
        assertEquals("light rain", item.weather[0].description)
        assertEquals(4.2, item.wind.speed, 0.0)
        // The request is over once the forecast is in (the screen hides its progress then).
        assertEquals(false, repository.getWeatherProgress().value)
    }

    @Test
    fun stationsOfACountryAreAskedByNameAndReadWithTheirStream() {
        val request = RadioStationsApi.create().getStations("United States", true, 100).request()
        assertEquals(
            "https://all.api.radio-browser.info/json/stations/bycountry/United%20States?hidebroken=true&limit=100",
            request.url.toString()
        )
        // The country given here does not matter, because the server answers with the fixture
        // whatever is asked.
        val stations = serve(STATIONS, RadioStationsApi::class.java).getStations("Germany", true, 100).execute().body()!!
        assertEquals(2, stations.size)
        assertEquals("Radio Eins", stations[0].name)
        assertEquals("Brandenburg", stations[0].state)
        assertEquals("https://radioeins.example/stream.mp3", stations[0].urlResolved)
        // The second station has an empty favicon in the fixture, and it stays empty instead of
        // becoming null.
        assertEquals("", stations[1].favicon)
    }

    @Test
    fun recipesAreSearchedByNameAndMealTypeAndRead() {
        // Built only to check that the real client targets api.edamam.com at the v2 path.
        val url = RetrofitServiceModule.getRetrofitServiceInstance(RetrofitModule.getRetrofitInstance())
            .searchRecipes("public", "pasta", "Dinner", "id", "key").request().url
        assertEquals("api.edamam.com", url.host)
        assertEquals("/api/recipes/v2", url.encodedPath)

        val repository = RetroRepository(serve(RECIPES, RecipeApi::class.java))
        repository.makeApiCallRecipe("pasta", "Dinner")
        val result = awaitValue(repository.mainRecipeData)
        assertNotNull(result)
        val asked = server.takeRequest().requestUrl!!
        assertEquals("public", asked.queryParameter("type"))
        assertEquals("pasta", asked.queryParameter("q"))
        assertEquals("Dinner", asked.queryParameter("mealType"))
        assertEquals(RetroRepository.EDAMAM_APP_ID, asked.queryParameter("app_id"))
        // Both the app id and the app key must come from RetroRepository's constants, not from the
        // test.
        assertEquals(RetroRepository.EDAMAM_APP_KEY, asked.queryParameter("app_key"))
        val recipe = result!!.hits.single().recipe
        assertEquals("Pasta al pomodoro", recipe.label)
        assertEquals(4.0, recipe.yield, 0.0)
        assertEquals("spaghetti", recipe.ingredients[0].food)
        // The energy total is read from the nested totalNutrients map under its ENERC_KCAL key.
        assertEquals(1234.5, recipe.totalNutrients.ENERC_KCAL.quantity, 0.0)
    }

    /**
     * JSON answers served by serve(), each cut down to the fields the tests read.
     */
    private companion object {
        const val FORECAST = """{"cod":"200","cnt":2,"list":[
            {"dt":1699995600,"main":{"temp":280.1,"humidity":76},"weather":[{"id":803,"main":"Clouds","description":"broken clouds","icon":"04d"}],
             "clouds":{"all":75},"wind":{"speed":3.1},"visibility":10000,"pop":0.1,"sys":{"pod":"d"},"dt_txt":"2023-11-14 21:00:00"},
            {"dt":1700006400,"main":{"temp":279.5,"humidity":81},"weather":[{"id":500,"main":"Rain","description":"light rain","icon":"10n"}],
             "clouds":{"all":90},"wind":{"speed":4.2},"visibility":8000,"pop":0.6,"sys":{"pod":"n"},"dt_txt":"2023-11-15 00:00:00"}],
            "city":{"id":2950159,"name":"Berlin","country":"DE"}}"""

        /**
         * The second station has an empty state and favicon, which tests how blank fields are
         * read.
         */
        const val STATIONS = """[
            {"name":"Radio Eins","state":"Brandenburg","favicon":"https://radioeins.example/icon.png","url_resolved":"https://radioeins.example/stream.mp3"},
            {"name":"Klassik","state":"","favicon":"","url_resolved":"https://klassik.example/live"}]"""

        const val RECIPES = """{"from":1,"to":1,"count":1,"_links":{},"hits":[{"recipe":{
            "label":"Pasta al pomodoro","image":"https://img.example/pasta.jpg","yield":4.0,"calories":1234.5,"totalTime":30.0,
            "ingredients":[{"text":"400 g spaghetti","quantity":400.0,"measure":"gram","food":"spaghetti","weight":400.0}],
            "totalNutrients":{"ENERC_KCAL":{"label":"Energy","quantity":1234.5,"unit":"kcal"}},
            "totalDaily":{"ENERC_KCAL":{"label":"Energy","quantity":61.7,"unit":"%"}}},
            "_links":{"self":{"href":"https://api.example/recipe","title":"Self"}}}]}"""
    }
}
