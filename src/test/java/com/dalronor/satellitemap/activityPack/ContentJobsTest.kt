/*
 * Drives the content screens end to end under Robolectric. Each test opens a screen with the
 * intent its caller would build, acts on its views, then follows the next started intent into the
 * following screen and checks what it shows. A MockWebServer from WebServices stands in for the
 * screens' network calls: it is started before each test and stopped after it. The private helpers
 * at the end do the plumbing. open builds and resumes a screen, next hands over from one screen to
 * the started one in lifecycle order, waitFor and idle let background work and the main looper
 * run, and row lays out a RecyclerView so one bound row can be read or clicked.
 */
package com.dalronor.satellitemap.activityPack

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityAllCountryNameBinding
import app.binding.ActivityDalroNorBinding
import app.binding.BookListBinding
import app.binding.CameraImagesListBinding
import app.binding.CountryListBinding
import app.binding.FmListCountryLayout
import app.binding.FmListCountryPlayBinding
import app.binding.ImageFullViewBinding
import app.binding.RecipeDetailsBinding
import app.binding.RecipeMainBinding
import app.binding.WeatherViewBinding
import app.settings.AppConfig
import app.settings.CountriesRadioRepository
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.dalronor.DalroNorActivity
import com.dalronor.satellitemap.recipe.RecipeDetailsViewActivity
import com.dalronor.satellitemap.recipe.RecipeMainActivity
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import webservices.WebServices
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The content screens' jobs, opened with the intents their callers build, against the web-service replacements. */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest {
    /**
     * The Robolectric application, used to grant permissions and to read the queue of started
     * activities.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in start and released in stop, so each test gets its own server.
     */
    private lateinit var server: MockWebServer

    @Before
    fun start() {
        server = WebServices.start()
    }

    @After
    fun stop() {
        WebServices.stop(server)
    }

    @Test
    fun weatherForTheFixAndABlankAddressIsRefused() {
        // Granted before the screen opens, so it can use location without raising a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = open(Intent(app, WeatherViewGpsActivity::class.java), WeatherViewGpsActivity::class.java)
        val b = binding<WeatherViewBinding>(screen.get())
        // Delivers a GPS location at latitude 51.5, longitude -0.12 to the listeners the screen
        // registered on its LocationManager.
        shadowOf(screen.get().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; time = System.currentTimeMillis() })
        // The address arrives after background work, so this polls until the label reads exactly
        // "London , GB".
        waitFor { b.address.text.toString() == "London , GB" }
        assertEquals("C", b.unitWeather.text.toString())
        assertTrue(b.rain.text.toString().endsWith("km\nVisibility"))
        assertTrue(b.wind.text.toString().endsWith("m/s\nWind Speed"))
        // Today's list holds all 40 forecast entries, while the days list below holds 5 entries
        // picked from them.
        assertEquals(40, b.todayRecycler.adapter!!.itemCount)
        assertTrue(text(row(b.todayRecycler, 0), R.id.temp).endsWith(" °C"))
        assertEquals(5, b.todayDaysRecycler.adapter!!.itemCount)
        assertTrue(text(row(b.todayDaysRecycler, 4), R.id.temp).endsWith(" °C"))

        // An address of only spaces counts as blank, so the search refuses it with a toast.
        b.etCurrentLocationTx.setText("  ")
        b.searchIcon.performClick()
        assertEquals("Please Enter Address", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun radioCountryThenItsStationsThenPlayTheTappedOne() {
        val list = open(Intent(app, AllCountryListFmGpsActivity::class.java), AllCountryListFmGpsActivity::class.java)
        val lb = binding<CountryListBinding>(list.get())
        // The country filter runs as the text changes; "king" leaves one match, the country named
        // in the next intent.
        lb.etSearchText.setText("king")
        assertEquals(1, lb.countryRecycler.adapter!!.itemCount)
        row(lb.countryRecycler, 0).performClick()
        // next waits for the started intent, pauses the list, opens the stations screen with that
        // intent and stops the list.
        val stations = next(list, FmListCountryActivity::class.java)
        assertEquals("United Kingdom", stations.get().intent.getStringExtra(AppConfig.countryNameFm))
        val sb = binding<FmListCountryLayout>(stations.get())
        // The adapter is set only once the station list has loaded, so waiting for it to be
        // non-null waits for the load.
        waitFor { sb.countryRadioRecycler.adapter != null }
        assertEquals(listOf("City Jazz London", "Highland Folk Radio"),
            (0 until sb.countryRadioRecycler.adapter!!.itemCount).map { text(row(sb.countryRadioRecycler, it), R.id.channelFmNameTx) })
        // Taps the second station (index 1), which the play screen must show and play.
        row(sb.countryRadioRecycler, 1).performClick()
        val play = next(stations, FmListCountryPlayGpsActivity::class.java)
        val pb = binding<FmListCountryPlayBinding>(play.get())
        // Playback starts asynchronously, so this waits for the player to report playing.
        waitFor { pb.jcPlayerRadio.isPlaying }
        // The repository's list is in the same order as the rows, so index 1 is the tapped
        // station.
        val radio = CountriesRadioRepository.oneCountriesRadioList
        assertEquals(radio[1].urlResolved, pb.jcPlayerRadio.currentAudio.path)
        assertEquals("Highland Folk Radio", pb.channelNameFm.text.toString())
        assertEquals("United Kingdom", pb.countryNameFm.text.toString())
        assertEquals(2, pb.playFmRecyclerView.adapter!!.itemCount)
        // A tap in the play screen's own list switches to that station without leaving the screen.
        row(pb.playFmRecyclerView, 0).performClick()
        waitFor { pb.jcPlayerRadio.currentAudio?.path == radio[0].urlResolved }
        assertEquals("City Jazz London", pb.channelNameFm.text.toString())
        assertTrue(pb.jcPlayerRadio.isPlaying)
        // Back from another app: the chosen station plays on, not the one the screen opened with.
        play.pause().resume()
        // After resume the player restarts asynchronously, so wait again before checking which
        // station plays.
        waitFor { pb.jcPlayerRadio.isPlaying }
        assertEquals(radio[0].urlResolved, pb.jcPlayerRadio.currentAudio.path)
        assertEquals("City Jazz London", pb.channelNameFm.text.toString())
    }

    @Test
    fun isoAndDialCodesWithSearch() {
        val screen = open(Intent(app, AllCountryNameGpsActivity::class.java), AllCountryNameGpsActivity::class.java)
        val b = binding<ActivityAllCountryNameBinding>(screen.get())
        // The unfiltered list has 8 countries, with United States and its dial code "+1" first.
        assertEquals(8, b.countryRecycler.adapter!!.itemCount)
        assertEquals("United States", text(row(b.countryRecycler, 0), R.id.itemNameCountry))
        assertEquals("+1", text(row(b.countryRecycler, 0), R.id.itemNameCountryCode))
        // Lower-case "jap" matches "Japan", so the filter ignores case.
        b.etSearchText.setText("jap")
        assertEquals(1, b.countryRecycler.adapter!!.itemCount)
        assertEquals("Japan", text(row(b.countryRecycler, 0), R.id.itemNameCountry))
        assertEquals("+81", text(row(b.countryRecycler, 0), R.id.itemNameCountryCode))
    }

    @Test
    fun bookListOpensTheTappedBookInTheWebView() {
        val list = open(Intent(app, BookListGpsActivity::class.java), BookListGpsActivity::class.java)
        val b = binding<BookListBinding>(list.get())
        // Four books unfiltered; "eighty" then matches one title, whose row opens the reader.
        assertEquals(4, b.booksRecycler.adapter!!.itemCount)
        b.etSearchText.setText("eighty")
        assertEquals(1, b.booksRecycler.adapter!!.itemCount)
        assertEquals("Around the World in Eighty Days", text(row(b.booksRecycler, 0), R.id.nameStreetViewTx))
        row(b.booksRecycler, 0).performClick()
        val read = next(list, BooksReadMainActivity::class.java)
        // Lets the reader's WebView record the page it loads before lastLoadedUrl is read.
        idle()
        val web = read.get().findViewById<android.webkit.WebView>(R.id.webViewNase)
        assertEquals("https://www.gutenberg.org/cache/epub/103/pg103-images.html", shadowOf(web).lastLoadedUrl)
        assertEquals("Around the World in Eighty Days", read.get().findViewById<TextView>(R.id.titleToolbar).text.toString())
    }

    @Test
    fun pictureTakenIsListedAndShared() {
        // Camera and location permissions are both granted, so the camera screen opens without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val camera = open(Intent(app, CameraActivity::class.java), CameraActivity::class.java)
        val act = camera.get()
        // With no capture yet, a preview tap only shows this toast and starts nothing.
        act.findViewById<View>(R.id.imagePreview).performClick()
        assertEquals("Capture Image First", ShadowToast.getTextOfLatestToast())
        act.findViewById<View>(R.id.btnTakeImage).performClick()
        assertEquals("Captured", ShadowToast.getTextOfLatestToast())
        // The camera view hands its listeners the snapshot: here a small JPEG.
        val view = act.findViewById<CameraView>(R.id.camera)
        // Reads the camera view's private listener list by reflection and hands each
        // CameraListener the fake picture, as a real capture would.
        val listeners = CameraView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(view) as List<*>
        listeners.filterIsInstance<CameraListener>().forEach { it.onPictureTaken(pictureResult()) }
        val pictures = act.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // The file is written in the background; this waits until the folder holds exactly one
        // file with content, since none or several files give 0.
        waitFor { pictures.listFiles()?.singleOrNull()?.length() ?: 0 > 0 }
        val picture = pictures.listFiles()!!.single()
        assertTrue(picture.name.startsWith("JPEG_") && picture.name.endsWith(".jpg"))

        // With a saved picture, the preview tap now opens the list of saved images.
        act.findViewById<View>(R.id.imagePreview).performClick()
        val images = next(camera, CameraImagesListActivity::class.java)
        val ib = binding<CameraImagesListBinding>(images.get())
        assertEquals(1, ib.imageRecycler.adapter!!.itemCount)
        row(ib.imageRecycler, 0).performClick()
        val full = next(images, ImageFullViewActivity::class.java)
        // The full view gets the picture's absolute path under the "imagePath" extra.
        assertEquals(picture.absolutePath, full.get().intent.getStringExtra("imagePath"))
        binding<ImageFullViewBinding>(full.get()).cardShare.performClick()
        // Share starts a chooser wrapping ACTION_SEND whose stream is a content Uri from the app's
        // file provider authority, ending with the picture's file name.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.dalronor.satellitemap.provider", uri.authority)
        assertTrue(uri.path!!.endsWith(picture.name))
    }

    @Test
    fun navigationHubTilesOpenTheirScreens() {
        // These extras must reach the planner unchanged, as checked below.
        val intent = Intent(app, DalroNorActivity::class.java).putExtra("PlanToNavigateName", "Navigation")
            .putExtra("isDirectNavigation", true)
        val hub = open(intent, DalroNorActivity::class.java)
        val b = binding<ActivityDalroNorBinding>(hub.get())
        b.dalroNorCard.performClick()
        // started() polls until the tile's intent appears, through any delays before the screen is
        // started.
        val plan = started()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tiles take one tap a second
        assertEquals(PlanToNavigateActivity::class.java.name, plan.component!!.className)
        assertEquals("Navigation", plan.getStringExtra("PlanToNavigateName"))
        assertTrue(plan.getBooleanExtra("isDirectNavigation", false))
        // The next tile is tapped right after the one-second wait, so it is not ignored.
        b.btnMyLocation.performClick()
        assertEquals(MyLocationGpsActivity::class.java.name, started().component!!.className)
        // Wait another second so the third tap is accepted too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        b.btnTrafficMap.performClick()
        assertEquals(TrafficLightsActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun recipeSearchThenDetailsThenBackClearsThem() {
        val main = open(Intent(app, RecipeMainActivity::class.java), RecipeMainActivity::class.java)
        val b = binding<RecipeMainBinding>(main.get())
        // Setting the text alone does not search; the click on the field starts it.
        b.etSearchText.setText("pancakes")
        b.etSearchText.performClick()
        // Results come back asynchronously, so wait until at least one row exists.
        waitFor { (b.recyclerRecipe.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, b.recyclerRecipe.adapter!!.itemCount)
        assertEquals("Buttermilk Pancakes", text(row(b.recyclerRecipe, 0), R.id.recipeItemName))
        row(b.recyclerRecipe, 0).performClick()
        val details = next(main, RecipeDetailsViewActivity::class.java)
        val d = binding<RecipeDetailsBinding>(details.get())
        assertEquals("Buttermilk Pancakes", d.toolbar.titleToolbar.text.toString())
        assertTrue(d.calories.text.toString().endsWith(" kcal"))
        assertTrue(d.ingredientRecycler.adapter!!.itemCount > 0)
        // Going back must clear the shared AppConfig.recipeIntentModel, so a later details screen
        // cannot show this recipe.
        details.get().onBackPressed()
        assertNull(AppConfig.recipeIntentModel)
    }

    // ---- helpers ----

    private fun pictureResult(): PictureResult {
        // Compresses an 8x8 ARGB bitmap to JPEG at quality 90, giving a small real JPEG byte
        // array.
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // The library's PictureResult.Stub is not public, so it is loaded by its binary name, with
        // "$" separating the nested class.
        val stubType = Class.forName("com.otaliastudios.cameraview.PictureResult\$Stub")
        val stub = stubType.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // data, format and size are filled by reflection to match the 8x8 JPEG built above.
        stubType.getDeclaredField("data").apply { isAccessible = true }.set(stub, jpeg)
        stubType.getDeclaredField("format").apply { isAccessible = true }.set(stub, com.otaliastudios.cameraview.controls.PictureFormat.JPEG)
        stubType.getDeclaredField("size").apply { isAccessible = true }.set(stub, com.otaliastudios.cameraview.size.Size(8, 8))
        // The PictureResult constructor that takes a stub is not public either, hence
        // setAccessible before newInstance.
        return PictureResult::class.java.getDeclaredConstructor(stubType).apply { isAccessible = true }.newInstance(stub)
    }

    /**
     * Reads the activity's private "binding" field. The cast is unchecked, so a wrong T only fails
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> binding(activity: Activity): T =
        activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as T

    private fun <T : Activity> open(intent: Intent, type: Class<T>): ActivityController<T> {
        // Fails when the intent targets another screen or has no component, so each test also
        // checks the intent its caller built.
        assertEquals(type.name, intent.component?.className)
        // setup() runs create, start, postCreate, resume and makes the window visible.
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun idle() {
        // The real sleep gives background threads time to post their results; idleFor then runs
        // main-looper tasks due within 100 ms of virtual time.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun waitFor(condition: () -> Boolean) {
        // At most 250 rounds, which is about 5 s of real sleep and 25 s of virtual time, before
        // the last check.
        for (step in 1..250) {
            if (condition()) return
            idle()
        }
        // One more check after the loop, so a condition met in the last round still passes.
        assertTrue("timed out", condition())
    }

    /** The next screen started (letting the interstitial route's delays pass). */
    private fun started(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so each call yields
        // the next started screen or null.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun <T : Activity> next(from: ActivityController<*>, type: Class<T>): ActivityController<T> {
        val intent = started()
        // The old screen is paused before the new one opens and stopped after, the order in which
        // the platform switches screens.
        from.pause()
        return open(intent, type).also { from.stop() }
    }

    private fun row(rv: RecyclerView, position: Int): View {
        // An exact 1080 by 20000 layout lets many rows fit; scrolling, measuring and laying out
        // again makes sure the row at position is bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        // Without a bound holder at that position, the test fails with an AssertionError.
        return rv.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row \$position")
    }

    private fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()
}
