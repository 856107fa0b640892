/*
 * Robolectric tests that walk the street-view hub, the country grids, the panorama screen, the
 * street-video screen and the webcam screens through the intents each screen starts. Each test
 * opens a screen with `open`, clicks a row or card, pulls the started intent with `nextStarted`,
 * and often opens the next screen with that same intent. That chain checks that the extras one
 * screen writes are the ones the next screen reads. Before each test a MockWebServer from
 * WebServices is started and the active network is given the internet capability; after each test
 * the server is stopped. The screens load on background threads, so `waitFor` advances both real
 * time and the main looper until a condition holds.
 */
package com.dalronor.satellitemap.activityPack

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.mapilary.MapillarySearchStreetViewActivity
import com.dalronor.satellitemap.hiltPack.StreetViewModelAi
import com.dalronor.satellitemap.video.ui.VideoPagerFragment
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import webservices.WebServices
import java.time.Duration

/** The street-view, street-video and webcam screens, opened with the intents their callers build. */
@RunWith(RobolectricTestRunner::class)
class StreetJobsTest {
    /**
     * The Robolectric application: its shadow queues started activities and is the context that
     * toasts and system services come from.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: MockWebServer

    @Before
    fun start() {
        // The returned server answers the screens' requests with its default dispatcher unless a
        // test replaces it.
        server = WebServices.start()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A fresh capabilities object holding only NET_CAPABILITY_INTERNET is attached to the
        // active network, so screens that check for the internet see it; the last test swaps in
        // empty capabilities to take it away.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @After
    fun stop() {
        WebServices.stop(server)
    }

    /**
     * The intent defaults to an explicit one for `type`, and the assertion rejects an intent built
     * for another class; setup() runs create, start and resume, so each screen's first load has
     * already begun when the activity is returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the screens' background threads (real time) and the main looper run until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // At most 250 rounds of 20 ms real sleep and 100 ms of looper time, which is about 5 s
        // real and 25 s on the looper, before the final check fails with "timed out".
        for (step in 1..250) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("timed out", done())
    }

    private fun nextStarted(): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so each call takes one
        // intent, in the order the intents were started.
        waitFor { started = shadowOf(app).nextStartedActivity; started != null }
        return started!!
    }

    private fun row(activity: Activity, recycler: Int, position: Int): View {
        val list = activity.findViewById<RecyclerView>(recycler)
        // A view holder exists only once the adapter has its data and layout has run, which can
        // happen after a background load.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun hubOpensTheLiveSearchAndTheThreeSixtyGrid() {
        val hub = open(StreetViewActivity::class.java)
        // The first started intent is taken off the queue before the second click, so the second
        // `nextStarted` returns only the grid's intent.
        hub.findViewById<View>(R.id.cvLiveStreetView).performClick()
        assertEquals(MapillarySearchStreetViewActivity::class.java.name, nextStarted().component!!.className)
        hub.findViewById<View>(R.id.cvThreeSixtyView).performClick()
        assertEquals(StreetViewCountryWiseGpsActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures with their real pixels
    fun gridShowsTheAssetPlacesAndATapOpensThePanoramaWithThePlace() {
        val grid = open(StreetViewCountryWiseGpsActivity::class.java)
        val list = grid.findViewById<RecyclerView>(R.id.countryStreetRecycler)
        assertTrue(list.adapter!!.itemCount >= 3)
        val first = row(grid, R.id.countryStreetRecycler, 0)
        assertEquals("Eiffel Tower", first.findViewById<TextView>(R.id.nameStreetViewTx).text.toString())
        first.performClick()
        val started = nextStarted()
        assertEquals(ThreeSixtyStreetViewActivity::class.java.name, started.component!!.className)
        // The place travels as a Parcelable extra under "streetView", the same key the
        // failing-panorama test writes by hand.
        val place = started.getParcelableExtra<StreetViewModelAi>("streetView")!!
        assertEquals("Eiffel Tower", place.Placename)
        assertEquals(48.8584, place.Placelat, 1e-9)
        // Each place's picture ships with the app: the row shows it in place of the placeholder.
        val thumbnail = first.findViewById<ImageView>(R.id.streetViewImage)
        // The first pixel must match the colour the test expects from the shipped picture; a
        // placeholder fails this check until the real image is loaded.
        waitFor { (thumbnail.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.rgb(70, 110, 160) }

        // The panorama screen shows the place's picture and the spinner goes.
        val screen = open(ThreeSixtyStreetViewActivity::class.java, started)
        val panorama = screen.findViewById<VrPanoramaView>(R.id.viewPanaroma)
        // VrPanoramaView exposes no getter for its picture, so the test reads its non-public
        // "image" field by reflection and treats the picture as loaded once the field is non-null.
        val image = VrPanoramaView::class.java.getDeclaredField("image").apply { isAccessible = true }
        waitFor { image.get(panorama) != null }
        assertEquals(Color.rgb(70, 110, 160), (image.get(panorama) as Bitmap).getPixel(32, 16))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.spin_kit).visibility)
    }

    @Test
    fun aPanoramaThatCannotLoadStopsTheSpinnerAndSaysSo() {
        // The arguments are country, name, two empty strings, zero latitude and longitude, and a
        // picture path that the test expects not to load.
        val place = StreetViewModelAi("France", "Nowhere", "", "", 0.0, 0.0, "file:///android_asset/street_views/missing.png", "")
        val screen = open(ThreeSixtyStreetViewActivity::class.java,
            Intent(app, ThreeSixtyStreetViewActivity::class.java).putExtra("streetView", place))
        // The spinner hides on failure too, and the toast carries the error text.
        waitFor { screen.findViewById<View>(R.id.spin_kit).visibility == View.GONE }
        assertEquals("Unable to load panorama image", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun countryTapOpensTheCountryWiseScreenWithItsName() {
        val screen = open(StreetViewCountryGpsActivity::class.java)
        // Position 1 holds the lowercase "germany", and that same lowercase text is passed on as
        // "CountryNameStreetView".
        val germany = row(screen, R.id.countryNameRecycler, 1)
        assertEquals("germany", germany.findViewById<TextView>(R.id.itemNameCountryFm).text.toString())
        germany.performClick()
        val started = nextStarted()
        assertEquals(StreetViewCountryWiseGpsActivity::class.java.name, started.component!!.className)
        assertEquals("germany", started.getStringExtra("CountryNameStreetView"))
    }

    @Test
    fun streetVideosFromTheServiceOpenThePager() {
        // The cast gives access to supportFragmentManager, which holds the pager fragment.
        val screen = open(StreetVideoActivity::class.java) as FragmentActivity
        waitFor { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is VideoPagerFragment)
        // `video` is read through the class rather than the screen instance, and holds the six
        // items from the mock service's default answer.
        assertEquals(6, StreetVideoActivity.video.size)
        assertEquals("Tower Bridge, London", StreetVideoActivity.video[0].name)
    }

    @Test
    fun anAnswerWithoutVideosClosesTheLoadingDialog() {
        server.dispatcher = object : Dispatcher() {
            // Every request gets an answer with null data and a record count of zero.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{\"data\": null, \"total_records\": 0}")
        }
        val screen = open(StreetVideoActivity::class.java)
        // Checking requestCount first stops the wait from passing before the request was sent.
        waitFor { server.requestCount > 0 && !screen.loadingDialog!!.isShowing }
    }

    @Test
    fun webcamsOfTheSearchedCountryAndTheTappedPlayer() {
        val countries = open(WebCamCountryListActivity::class.java)
        // A partial name filters the list, so row 0 is the only match.
        countries.findViewById<EditText>(R.id.etSearchText).setText("United King")
        val uk = row(countries, R.id.webRecyclerView, 0)
        assertEquals("United Kingdom", uk.findViewById<TextView>(R.id.itemNameCountryFm).text.toString())
        uk.performClick()
        val listIntent = nextStarted()
        // The extra carries the country code, not the name shown in the row.
        assertEquals("GB", listIntent.getStringExtra("WebCamCountryName"))

        val cams = open(WebCamListActivity::class.java, listIntent)
        row(cams, R.id.webCamRecycler, 0)
        assertEquals(3, cams.findViewById<RecyclerView>(R.id.webCamRecycler).adapter!!.itemCount)
        // The loading animation is hidden once the three webcams are shown.
        assertEquals(View.GONE, cams.findViewById<View>(R.id.lottiAnim).visibility)
        row(cams, R.id.webCamRecycler, 0).performClick()
        val playerIntent = nextStarted()
        // The same extra key is reused for the player address, which must equal this path on the
        // mock server.
        val player = server.url("/webcams/embed/1000000101/lifetime").toString()
        assertEquals(player, playerIntent.getStringExtra("WebCamCountryName"))

        val view = open(WebCamMainViewActivity::class.java, playerIntent)
        val web = view.findViewById<WebView>(R.id.webViewWebCam)
        waitFor { shadowOf(web).lastLoadedUrl != null }
        assertEquals(player, shadowOf(web).lastLoadedUrl)
        // A WebViewClient must be set, so that links open inside the WebView.
        assertNotNull(shadowOf(web).webViewClient)
    }

    @Test
    fun aCountryWithoutWebcamsSaysSoAndThePlayerNeedsTheInternet() {
        val cams = open(WebCamListActivity::class.java,
            Intent(app, WebCamListActivity::class.java).putExtra("WebCamCountryName", "AQ"))
        val noData = cams.findViewById<View>(R.id.noDataLt)
        waitFor { noData.visibility == View.VISIBLE }
        assertEquals(View.GONE, cams.findViewById<View>(R.id.lottiAnim).visibility)

        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Empty capabilities take the internet away before the player opens.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val view = open(WebCamMainViewActivity::class.java, Intent(app, WebCamMainViewActivity::class.java)
            .putExtra("WebCamCountryName", server.url("/webcams/embed/1000000101/lifetime").toString()))
        // Runs the posted main-thread work, so the toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Internet not available", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(view.findViewById<WebView>(R.id.webViewWebCam)).lastLoadedUrl)
    }
}
