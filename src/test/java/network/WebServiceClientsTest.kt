/*
 * Runs the app's own web clients against WebServices, a MockWebServer that serves each service
 * under its own path prefix such as /weather or /radio. Each test makes the app's call, waits for
 * the answer to be posted, reads the recorded request with takeRequest, and checks the path, the
 * query and the parsed model. Callback-based clients are polled by alternating main-looper idles
 * and short sleeps, because OkHttp answers on its own threads. The server is started before and
 * stopped after every test. The GeoNames client must be forgotten around its test because
 * ApiClient caches its Retrofit.
 */
package network

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import app.radio.RadioStationsApi
import app.webcam.WebCamResponse
import com.dalronor.satellitemap.windyPack.WindyMainViewModel
import kotlinx.coroutines.runBlocking
import remote.VideoRepository
import webcam.WebCamCallback
import webcam.WebCamRepository
import com.dalronor.satellitemap.activityPack.RouteRequest
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import places.NearLocationData
import recipes.RetroRepository
import remote.WeatherRepository
import search.ApiClient
import search.GeoNameService
import search.SearchCallback
import search.SearchDataService
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webservices.WebServices
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.satellite.SatelliteTrackerRepository
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's own web clients, pointed at the replacements by the satellitemap.url.* properties:
 * the request each builds, and the answer parsed into the app's models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebServiceClientsTest {
    /**
     * Set in start() before every test and shut down in stop() after it.
     */
    private lateinit var server: MockWebServer
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = WebServices.start()
    }

    @After
    fun stop() {
        WebServices.stop(server)
    }

    /** The value [data] gets once the client's callback has run (posted values need the main looper). */
    private fun <T> await(data: LiveData<T>): T {
        // A 10-second limit, so a client that never answers fails with "no answer" instead of
        // hanging.
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < end) {
            // Delivers values posted to the main thread; the sleep that follows gives the OkHttp
            // thread time to respond.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value ?: throw AssertionError("no answer")
    }

    /** search.ApiClient keeps its first Retrofit: let it be made afresh for this test and after it. */
    private fun forgetGeoNamesClient() {
        // The field is static, so set is called with a null receiver; clearing it makes the next
        // getInstance build a Retrofit with the current base URL.
        ApiClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun placesMatchingTheTypedName() {
        forgetGeoNamesClient()
        val call = ApiClient.getInstance(app).create(GeoNameService::class.java).getGeoResults("paris", "100", "demo")
        // execute() runs synchronously, so no polling is needed here.
        val places = call.execute().body()!!.geonames
        // takeRequest blocks until the server has recorded the request, and the /geonames prefix
        // shows the call was routed to the replacement.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/geonames/searchJSON", url.encodedPath)
        assertEquals("paris", url.queryParameter("q"))
        assertEquals("100", url.queryParameter("maxRows"))
        assertEquals("demo", url.queryParameter("username"))
        val paris = places.single()
        assertEquals("Paris", paris.name)
        assertEquals(48.85341, paris.lat.toDouble(), 1e-9)
        assertEquals(2.3488, paris.lng.toDouble(), 1e-9)
        assertEquals("IDF", paris.adminCodes1!!.iso31662)
        // Cleared again so that later tests, in this class or others, do not inherit this base
        // URL.
        forgetGeoNamesClient()
    }

    @Test
    fun forecastOfTheNearestKnownPlace() {
        val repository = WeatherRepository(WeatherRetrofit.getRetrofitServiceInstanceWeather(WeatherRetrofit.getRetrofitInstanceWeather()))
        // Answers through LiveData, hence await below.
        repository.getWeather("48.9", "2.4")
        val forecast = await(repository.getWeatherList())
        val url = server.takeRequest().requestUrl!!
        assertEquals("/weather/data/2.5/forecast", url.encodedPath)
        assertEquals("48.9", url.queryParameter("lat"))
        assertEquals("2.4", url.queryParameter("lon"))
        assertEquals(WeatherRepository.WEATHER_API_KEY, url.queryParameter("appid"))
        assertEquals("Paris", forecast.city.name)
        assertEquals("FR", forecast.city.country)
        // The screen reads items 0 to 39: three-hourly from the next 3-hour mark.
        assertEquals(40, forecast.list.size)
        val now = System.currentTimeMillis() / 1000
        // 10800 s is 3 hours. If now is 10000, the first item must be 10800: later than now, at
        // most 3 hours ahead, and on a 3-hour boundary.
        assertTrue(forecast.list[0].dt > now && forecast.list[0].dt <= now + 10800 && forecast.list[0].dt % 10800 == 0L)
        // Each neighbouring pair is exactly one 3-hour step apart.
        assertTrue(forecast.list.zipWithNext().all { (a, b) -> b.dt - a.dt == 10800L })
        // Temperatures must lie between 240 and 320 K, and each icon code must end with the day or
        // night letter given in sys.pod, as in an icon "10n" with pod "n".
        assertTrue(forecast.list.all { it.main.temp in 240.0..320.0 && it.weather[0].icon.last() == it.sys.pod.single() })
    }

    @Test
    fun stationsOfTheChosenCountry() {
        // Synchronous; true is the second argument of getStations, and 100 becomes the limit
        // parameter checked below.
        val stations = RadioStationsApi.create().getStations("Pakistan", true, 100).execute().body()!!
        val url = server.takeRequest().requestUrl!!
        assertEquals("/radio/json/stations/bycountry/Pakistan", url.encodedPath)
        assertEquals("100", url.queryParameter("limit"))
        assertEquals(listOf("FM 100 Islamabad", "Radio Pakistan News"), stations.map { it.name })
        assertEquals("Islamabad", stations[0].state)
        // Stream links point back at the replacement server, so playback also stays local.
        assertTrue(stations[0].urlResolved.startsWith(server.url("/radio/stream/").toString()))
        // A station without an icon comes with an empty favicon (the list then shows the radio picture).
        assertEquals("", stations[1].favicon)
    }

    @Test
    fun recipesMatchingTheNameAndMeal() {
        val repository = RetroRepository(RecipeRetrofitModule.getRetrofitServiceInstance(RecipeRetrofitModule.getRetrofitInstance()))
        // Results arrive through mainRecipeData, which await polls.
        repository.makeApiCallRecipe("chicken", "Lunch")
        val result = await(repository.mainRecipeData)
        val url = server.takeRequest().requestUrl!!
        assertEquals("/recipes/api/recipes/v2", url.encodedPath)
        assertEquals("public", url.queryParameter("type"))
        assertEquals("chicken", url.queryParameter("q"))
        assertEquals("Lunch", url.queryParameter("mealType"))
        assertEquals(RetroRepository.EDAMAM_APP_ID, url.queryParameter("app_id"))
        assertEquals(listOf("Chicken Biryani", "Chicken Noodle Soup"), result.hits.map { it.recipe.label })
        assertEquals(2, result.count)
        val biryani = result.hits[0].recipe
        // Calories and the ENERC_KCAL total both read 3260, so the two fields must agree for this
        // recipe.
        assertEquals(3260.0, biryani.calories, 0.0)
        assertEquals(4.0, biryani.yield, 0.0)
        assertEquals("700 gram chicken thighs", biryani.ingredients[1].text)
        assertEquals(3260.0, biryani.totalNutrients.ENERC_KCAL.quantity, 0.0)
        // The daily share is a separate figure, 163, read from totalDaily.
        assertEquals(163.0, biryani.totalDaily.ENERC_KCAL.quantity, 0.0)
    }

    @Test
    fun diningPlacesNearThePoint() {
        // Set from the callback on success; failures are collected instead, so the loop below can
        // stop on either.
        var found: NearLocationData? = null
        val errors = ArrayList<String>()
        SearchDataService(object : SearchCallback {
            override fun onLoading(loading: Boolean) {}
            override fun onSuccess(data: NearLocationData) { found = data }
            override fun onFailure(error: String) { errors.add(error) }
        }).getDataServiceBySearchId("33.72,73.05", "13000")
        val end = System.currentTimeMillis() + 10_000
        // Ends on an answer, on an error, or after 10 seconds.
        while (found == null && errors.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val request = server.takeRequest()
        assertEquals("/places/places/search", request.requestUrl!!.encodedPath)
        assertEquals("33.72,73.05", request.requestUrl!!.queryParameter("ll"))
        assertEquals("13000", request.requestUrl!!.queryParameter("categories"))
        // The key is sent as the whole Authorization header value.
        assertEquals(SearchDataService.FOURSQUARE_API_KEY, request.getHeader("Authorization"))
        // Nearest first: the cafe in F-6, then the restaurant up the hills; the park is not dining.
        assertEquals(listOf("Street 1 Cafe", "Monal Restaurant"), found!!.results.map { it.name })
        // The coordinates of the first result are read from geocodes.main.
        assertEquals(33.72402, found!!.results[0].geocodes.main.latitude, 1e-9)
    }

    @Test
    fun drivingRouteBetweenTheExtrasPoints() {
        val intent = Intent()
            .putExtra("OriginLatitude", 33.72).putExtra("OriginLongitude", 73.05)
            .putExtra("DestinationLatitude", 33.6).putExtra("DestinationLongitude", 73.05)
        // fromExtras reads the four doubles from the intent; "pk.test" is the token it is given.
        val response = RouteRequest.fromExtras(intent, "pk.test").executeCall()
        val url = server.takeRequest().requestUrl!!
        // The coordinates go longitude first, so the origin at 33.72, 73.05 appears as
        // 73.05,33.72.
        assertEquals("/directions/directions/v5/mapbox/driving/73.05,33.72;73.05,33.6", url.pathSegments.joinToString("/", "/"))
        assertEquals("polyline6", url.queryParameter("geometries"))
        assertEquals("full", url.queryParameter("overview"))
        val route = response.body()!!.routes()[0]
        // 0.12 degrees of latitude is 13.34 km; at the driving speed of 13.9 m/s that takes 16 minutes.
        assertEquals("13.34", RouteRequest.distanceText(route.distance()))
        assertEquals("16 min", RouteRequest.durationText(route.duration()))
        // Precision 6 matches the polyline6 geometry asked for, so the decoded line starts and
        // ends at the two extras.
        val line = LineString.fromPolyline(route.geometry()!!, 6).coordinates()
        assertEquals(Point.fromLngLat(73.05, 33.72), line.first())
        assertEquals(Point.fromLngLat(73.05, 33.6), line.last())
    }

    @Test
    fun webcamsOfTheChosenCountry() {
        var answer: WebCamResponse? = null
        val loading = ArrayList<Boolean>()
        val callback = object : WebCamCallback {
            override fun onLoading(isLoading: Boolean) { loading.add(isLoading) }
            override fun onSuccess(item: WebCamResponse) { answer = item }
            // Any failure message fails the test directly.
            override fun onFailed(message: String) { throw AssertionError(message) }
        }
        // getCams is a suspend function, so it is called inside runBlocking; the answer still
        // arrives through the callback polled below.
        runBlocking { WebCamRepository(callback).getCams("PK", 50, WindyMainViewModel.WINDY_API_KEY) }
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val url = server.takeRequest().requestUrl!!
        // Country and limit travel as path segments, not query parameters.
        assertEquals("/webcams/list/country=PK/limit=50", url.encodedPath)
        assertEquals(WindyMainViewModel.WINDY_API_KEY, url.queryParameter("key"))
        assertEquals("webcams:player,image", url.queryParameter("show"))
        val cams = answer!!.result.webcams
        assertEquals(2, cams.size)
        // The list shows each preview picture; a tap opens the lifetime player page.
        assertTrue(cams[0].image.current.preview.startsWith(server.url("/img/").toString()))
        assertEquals(server.url("/webcams/embed/1000000501/lifetime").toString(), cams[0].player.lifetime.embed)
        // Loading is reported as started, then finished, once each.
        assertEquals(listOf(true, false), loading)
    }

    @Test
    fun streetVideosOfTheLandmarks() {
        val repository = VideoRepository(VideoRetrofit.getRetrofitServiceInstanceVideo(VideoRetrofit.getRetrofitInstanceVideo()))
        repository.getVideo()
        // The video list comes through LiveData as well.
        val videos = await(repository.getVideoList())
        assertEquals("/videos/videos", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(6, videos.total_records)
        assertEquals("Tower Bridge, London", videos.data[0].name)
        // The longitude field is named long in this model.
        assertEquals(-0.07539, videos.data[0].long, 1e-9)
        assertTrue(videos.data[0].thumbnail.startsWith(server.url("/img/").toString()))
    }
    @Test
    fun geostationarySatellitesAboveThePoint() {
        // The repository asks only when the device reports an internet connection.
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Robolectric reports no internet by default; giving the active network the INTERNET
        // capability lets the repository send its request.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        val repository = SatelliteTrackerRepository(SatelliteTrackerRetrofit.getRetrofitServiceInstanceSatelliteTracker(SatelliteTrackerRetrofit.getRetrofitInstanceSatelliteTracker()))
        // Latitude 30, longitude -90, and a last argument of 10, which appears at the end of the
        // path below.
        repository.gettingSatelliteTrackerData(app, 30.0, -90.0, 10)
        val answer = await(repository.mainSatelliteTrackerData)
        val url = server.takeRequest().requestUrl!!
        // The doubles keep their ".0" in the path.
        assertEquals("/n2yo/satellite/above/30.0/-90.0/0/90/10", url.encodedPath)
        assertEquals(SatelliteTrackerRepository.apiSatelliteKey, url.queryParameter("apiKey"))
        assertTrue(answer.above.any { it.satname == "GOES 16" })
        // Every altitude above 35000 fits geostationary orbit, at about 35,786 km.
        assertTrue(answer.above.all { it.satalt > 35000 })
    }
}
