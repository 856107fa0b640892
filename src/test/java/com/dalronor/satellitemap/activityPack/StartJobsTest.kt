/*
 * Opens the start area's screens with Robolectric and taps through them as a user would. After
 * each tap it checks which screen starts, by reading the application shadow's queue of started
 * intents, and also checks the dialogs, colours and paywall plans the screens show. AppConfig is
 * static, so remoteDefaults resets its flags before every test, and each test then sets only what
 * it exercises. tap clicks a view and advances the main looper 1.1 s so the one-second tap lock
 * has passed before the next tap. grid forces a measure and layout on a screen's RecyclerView so
 * its view holders exist to be found and tapped.
 */
package com.dalronor.satellitemap.activityPack

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.di.PurchaseStatus
import app.settings.AppConfig
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.area.AreaCalculatorGpsActivity
import com.dalronor.satellitemap.activityPack.dalronor.DalroNorActivity
import com.dalronor.satellitemap.activityPack.intro.IntroActivity
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.activityPack.premium.PremiumAfterSplashActivity
import com.dalronor.satellitemap.recipe.RecipeMainActivity
import com.google.android.material.card.MaterialCardView
import dialog.ExitDialog
import dialog.ThemeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start area's screens, opened with the intents their callers build, as the user taps through them. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Its shadow records every activity the screens start; the tests pop those intents to see
     * where a tap led.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun remoteDefaults() {
        // AppConfig is static and outlives a test: put back what the remote settings give by default
        AppConfig.isPremiumShow = true
        // All four plans are offered by default; tests switch off only the ones they want hidden.
        AppConfig.inAppYearly = true; AppConfig.inAppMonthly = true; AppConfig.inAppWeekly = true; AppConfig.inAppOneTime = true
        // versionCode is reset to 0 so that only the update test, which sets it to 63, expects the
        // update dialog.
        AppConfig.firstInter = false; AppConfig.dialogCheck = false; AppConfig.versionCode = 0
    }

    /**
     * The check on the intent's component catches a test passing an intent aimed at another
     * screen. setup() takes the activity through create, start, resume and visible.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The 20 ms real sleep lets work on other threads land; the default 1100 ms of looper time is
     * just past the one-second tap lock.
     */
    private fun idle(ms: Long = 1100) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Taps [view], lets the 1 s tap lock pass, and gives the screen it started. */
    private fun tap(view: View): Intent? {
        view.performClick()
        idle()
        // Pops the oldest start not yet read, or null when none is queued; a null therefore means
        // the tap started nothing.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Measures at exactly 1080 by 4000 and lays out, so holders are bound for every row that fits.
     * Without this layout, findViewHolderForAdapterPosition returns null and the !! in tapItem
     * throws.
     */
    private fun grid(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.mainRecycler).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun tapItem(list: RecyclerView, pos: Int): Intent? = tap(list.findViewHolderForAdapterPosition(pos)!!.itemView)

    private fun text(item: View): String = item.findViewById<TextView>(R.id.titleBottomItemMain).text.toString()

    @Test
    fun paywallsShowThePlansRemoteSettingsOfferAndATapStaysUnpaid() {
        // Yearly and monthly are turned off, so only the weekly and one-time plans should appear.
        AppConfig.inAppYearly = false; AppConfig.inAppMonthly = false
        AppConfig.subsc = "Go ad free"; AppConfig.billingWeek = "1.99"
        val premium = open(PremiumActivity::class.java)
        fun shown(id: Int) = premium.findViewById<View>(id).visibility == View.VISIBLE
        assertFalse(shown(R.id.cvYearly)); assertFalse(shown(R.id.cVMonthly))
        assertTrue(shown(R.id.cvWeekly)); assertTrue(shown(R.id.cVOneTime))
        // The weekly card's text joins billingWeek with " / Weekly", for example "1.99" gives
        // "1.99 / Weekly".
        assertEquals("1.99 / Weekly", premium.findViewById<TextView>(R.id.click8Text).text.toString())
        assertEquals("Go ad free", premium.findViewById<TextView>(R.id.titleWeekly).text.toString())
        assertFalse(shown(R.id.tvPriceWeekly))
        // a plan tap goes to billing, which sells nothing here: no screen opens, the user stays unpaid
        assertNull(tap(premium.findViewById(R.id.cvWeekly)))
        assertNull(tap(premium.findViewById(R.id.cVOneTime)))
        assertFalse(premium.isFinishing)
        // A fresh PurchaseStatus on the application still reports that ads show, so neither tap
        // recorded a purchase.
        assertTrue(PurchaseStatus(app).shouldShowAds())
        premium.findViewById<View>(R.id.crossB).performClick()
        assertTrue(premium.isFinishing)

        // Brings yearly back, hides one-time and sets the yearly price that the second paywall's
        // text must carry.
        AppConfig.inAppYearly = true; AppConfig.inAppOneTime = false; AppConfig.billingYearly = "9.99"
        val afterSplash = open(PremiumAfterSplashActivity::class.java)
        assertEquals("9.99 / Yearly", afterSplash.findViewById<TextView>(R.id.click8Text).text.toString())
        assertEquals(View.VISIBLE, afterSplash.findViewById<View>(R.id.cvYearly).visibility)
        assertEquals(View.GONE, afterSplash.findViewById<View>(R.id.cVOneTime).visibility)
        assertNull(tap(afterSplash.findViewById(R.id.cvYearly)))
        assertTrue(PurchaseStatus(app).shouldShowAds())
        // Backing out of the after-splash paywall starts the home screen rather than only closing.
        afterSplash.onBackPressed()
        assertEquals(MainNewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun homeCardsGridDrawerAndPremiumIconOpenTheirScreens() {
        val home = open(MainNewActivity::class.java)
        // Opening home requests permissions at once; Robolectric records that request as a started
        // intent carrying the names extra. Reading it here also clears it from the queue, so later
        // taps see only their own starts.
        val asked = shadowOf(app).nextStartedActivity.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList()
        assertTrue(asked.containsAll(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA)))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.imgPremium).visibility)
        // The !! fails the test if the tap started no screen.
        fun target(id: Int) = tap(home.findViewById(id))!!
        assertEquals(NewDrawerActivity::class.java.name, target(R.id.mainDrawer).component?.className)
        assertEquals(PremiumActivity::class.java.name, target(R.id.imgPremium).component?.className)
        assertEquals(SatelliteTrackerActivity::class.java.name, target(R.id.cvSatelliteTracker).component?.className)
        target(R.id.cvDalroNor).let {
            assertEquals(DalroNorActivity::class.java.name, it.component?.className)
            assertEquals("Navigation", it.getStringExtra("PlanToNavigateName"))
            assertTrue(it.getBooleanExtra("isDirectNavigation", false))
        }
        assertEquals(StreetViewActivity::class.java.name, target(R.id.cvLiveStreetView).component?.className)
        target(R.id.cvEarthMap).let {
            assertEquals(LiveEarthGPSActivity::class.java.name, it.component?.className)
            // The delta is 0.0, so the card must pass exactly these coordinates.
            assertEquals(41.037699, it.getDoubleExtra("latitudeLocation", 0.0), 0.0)
            assertEquals(28.9457313, it.getDoubleExtra("longitudeLocation", 0.0), 0.0)
        }
        assertEquals(CameraActivity::class.java.name, target(R.id.cvGpsCamera).component?.className)

        val list = grid(home)
        val expected = listOf(
            "Weather" to WeatherViewGpsActivity::class.java, "FM Radio" to AllCountryListFmGpsActivity::class.java,
            "App Themes" to MarkersAndThemesSelectionActivity::class.java, "Area Calculator" to AreaCalculatorGpsActivity::class.java,
            "EV Spots" to ChargingSpotElectricGpsActivity::class.java, "More tools" to ToolsActivity::class.java)
        // The grid has exactly the six expected entries, checked in this order.
        assertEquals(expected.size, list.adapter!!.itemCount)
        expected.forEachIndexed { i, (label, screen) ->
            assertEquals(label, text(list.findViewHolderForAdapterPosition(i)!!.itemView))
            val started = tapItem(list, i)!!
            assertEquals(screen.name, started.component?.className)
            // The themes entry also carries the route-planner extras with direct navigation off.
            if (screen == MarkersAndThemesSelectionActivity::class.java) {
                assertEquals("Route finder", started.getStringExtra("PlanToNavigateName"))
                assertFalse(started.getBooleanExtra("isDirectNavigation", true))
            }
        }
        // a second tap within the second is dropped
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Item 0's click starts the weather screen. Item 1's click follows at the same looper
        // time, inside the lock, so it is dropped, and the only queued start is the weather one.
        assertEquals(WeatherViewGpsActivity::class.java.name, tapItem(list, 1)!!.component?.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun backOnHomeAsksFirstAndExitClosesTheApp() {
        val home = open(MainNewActivity::class.java)
        home.onBackPressed()
        // getLatestDialog gives the dialog most recently shown, which here is the one the first
        // back press opened.
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ExitDialog && dialog.isShowing)
        // The texts say what the buttons do.
        assertEquals(listOf("Do you want to exit the app?", "No", "Yes"),
            listOf(R.id.dDescriptionTv, R.id.noTx, R.id.yesTx).map { dialog.findViewById<TextView>(it).text.toString() })
        dialog.findViewById<View>(R.id.noTx).performClick()
        // "No" dismisses the dialog and leaves the home screen running.
        assertFalse(dialog.isShowing); assertFalse(home.isFinishing)
        home.onBackPressed()
        // The second back press shows a new dialog, so the latest one is fetched again before
        // "Yes" is tapped.
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.yesTx).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aNewerVersionIsOfferedInOneDialogHoweverOftenHomeReturns() {
        // With versionCode at 63, the home screen offers an update.
        AppConfig.versionCode = 63
        val home = Robolectric.buildActivity(MainNewActivity::class.java).setup()
        // Pausing and resuming runs onResume a second time. The filter then counts dialogs still
        // showing an update button, and there must be just one.
        home.pause().resume()
        val asking = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.btnUpdate) != null }
        assertEquals(1, asking.size)
    }

    @Test
    fun drawerRecoloursFromThemeDialogAndOpensPrivacyAndMarkerIcons() {
        val drawer = open(NewDrawerActivity::class.java)
        val home = drawer.findViewById<MaterialCardView>(R.id.cvHome)
        // #9AE2A3 is the home card's colour before any theme is chosen.
        assertEquals(Color.parseColor("#9AE2A3"), home.cardBackgroundColor.defaultColor)
        assertEquals(PrivacyActivity::class.java.name, tap(drawer.findViewById(R.id.privacyPolicyTv))!!.component?.className)
        assertEquals(IconListActivity::class.java.name, tap(drawer.findViewById(R.id.iconTypes))!!.component?.className)

        fun themeDialog(): ThemeDialog {
            drawer.findViewById<View>(R.id.themes).performClick()
            idle(100)
            return ShadowDialog.getLatestDialog() as ThemeDialog
        }
        themeDialog().binding.btnCancel.performClick() // cancelled once: nothing changes
        assertEquals(Color.parseColor("#9AE2A3"), home.cardBackgroundColor.defaultColor)
        val dialog = themeDialog()
        // Lays out the colour list so its holders exist; the dialog offers eight colours.
        val colours = dialog.binding.colorRecycler.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 1000)
        }
        assertEquals(8, colours.adapter!!.itemCount)
        // Position 0 is the colour that, once saved, turns the card and status bar #FF8A33.
        colours.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.binding.btnSave.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Color.parseColor("#FF8A33"), home.cardBackgroundColor.defaultColor)
        // Saving recolours the open drawer at once, both the card and the window's status bar.
        assertEquals(Color.parseColor("#FF8A33"), drawer.window.statusBarColor)
        // the choice stays: the home screen takes it on its next return
        val homeScreen = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        assertEquals(Color.parseColor("#FF8A33"), homeScreen.window.statusBarColor)
        drawer.findViewById<View>(R.id.btnCross).performClick()
        assertTrue(drawer.isFinishing)
    }

    @Test
    fun privacyPageShowsTheBundledPolicy() {
        val privacy = open(PrivacyActivity::class.java)
        val web = privacy.findViewById<WebView>(R.id.webView)
        // The policy is loaded from the bundled asset named priacy.html, spelled as the asset
        // itself is.
        assertEquals("file:///android_asset/priacy.html", shadowOf(web).lastLoadedUrl)
        // Matching "rivacy" accepts the word with a capital or a lower-case first letter.
        assertTrue(app.assets.open("priacy.html").use { it.readBytes() }.decodeToString().contains("rivacy"))
        privacy.findViewById<View>(R.id.backLink).performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun toolsGridOpensItsScreensAndBackCloses() {
        val tools = open(ToolsActivity::class.java)
        // Here the premium icon is a CardView and is shown to an unpaid user.
        assertEquals(View.VISIBLE, tools.findViewById<CardView>(R.id.imgPremium).visibility)
        assertEquals(PremiumActivity::class.java.name, tap(tools.findViewById(R.id.imgPremium))!!.component?.className)
        val list = grid(tools)
        val expected = listOf(
            "Compass" to CompassGpsActivity::class.java, "STD & ISO Code" to AllCountryNameGpsActivity::class.java,
            "E-Books" to BookListGpsActivity::class.java, "Food Recipe" to RecipeMainActivity::class.java,
            "Leveler" to LevelScreenGpsActivity::class.java)
        assertEquals(expected.size, list.adapter!!.itemCount)
        expected.forEachIndexed { i, (label, screen) ->
            assertEquals(label, text(list.findViewHolderForAdapterPosition(i)!!.itemView))
            assertEquals(screen.name, tapItem(list, i)!!.component?.className)
        }
        tools.findViewById<View>(R.id.back).performClick()
        // The back tap is idled past the one-second lock before the screen is checked for
        // finishing.
        idle()
        assertTrue(tools.isFinishing)
    }

    @Test
    fun introPagesLeadToThePaywallForAnUnpaidUser() {
        val intro = open(IntroActivity::class.java)
        val pager = intro.findViewById<ViewPager>(R.id.viewPager)
        // The intro has three pages. The first two taps on btnNext3 only turn the page and start
        // nothing; the third, on the last page at index 2, opens the paywall.
        assertEquals(3, pager.adapter!!.count)
        assertNull(tap(intro.findViewById(R.id.btnNext3)))
        assertNull(tap(intro.findViewById(R.id.btnNext3)))
        assertEquals(2, pager.currentItem)
        assertEquals(PremiumActivity::class.java.name, tap(intro.findViewById(R.id.btnNext3))!!.component?.className)
        assertTrue(intro.isFinishing) // back from the next screen does not bring the intro again
        // The intro stores a key under MAPBOX_KEY_USING_NEW in the preferences file named after
        // the package; only its prefix is checked.
        val key = app.getSharedPreferences(app.packageName, 0).getString("MAPBOX_KEY_USING_NEW", null)
        assertTrue(key!!.startsWith("pk.YOUR_MAPBOX_ACCESS_TOKEN_"))
    }
}
