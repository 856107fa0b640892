package network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import search.ApiClient
import search.GeoNameService
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import webservices.WebServices

/**
 * The app's own web clients, pointed at the replacements by the satellitemap.url.* properties:
 * the request each builds, and the answer parsed into the app's models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebServiceClientsTest {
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
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value ?: throw AssertionError("no answer")
    }

    /** The host reports a network with internet access, which the repositories check before asking. */
    private fun online() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** search.ApiClient keeps its first Retrofit: let it be made afresh for this test and after it. */
    private fun forgetGeoNamesClient() {
        ApiClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun placesMatchingTheTypedName() {
        forgetGeoNamesClient()
        val call = ApiClient.getInstance(app).create(GeoNameService::class.java).getGeoResults("paris", "100", "demo")
        val places = call.execute().body()!!.geonames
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
        forgetGeoNamesClient()
    }
}
