/*
 * Tests PreferenceManagerGps and LocationRepositoryGps under Robolectric's shadows. Preferences
 * must return the caller's default for unset keys and share values between separate instances.
 * Without the fine-location permission, the location repository must deliver nothing. With it, the
 * repository delivers the last known fix only after the main looper runs, then live fixes until
 * stopLocation is called. Fixes are injected through the shadow LocationManager and delivered by
 * idling the main looper.
 */
package app.settings

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.listeners.LocationUpdateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings store the screens share, and the location fixes the map screens wait for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesAndLocationTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is Robolectric's LocationManager, whose shadow can set last known locations and
     * simulate new fixes.
     */
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Test
    fun unsetPreferencesAnswerTheCallersDefaults() {
        val prefs = PreferenceManagerGps(app)
        // Screens fall back to the default theme colour only when getString answers null.
        assertNull(prefs.getString("appColor", null))
        assertEquals("Amateur radio", prefs.getString("satelliteName", "Amateur radio"))
        assertEquals(0, prefs.getInteger("MarkerNumber", 0))
        assertEquals(18, prefs.getInteger("satelliteNum", 18))
        assertTrue(prefs.getBoolean("isFirstTime", true))
    }

    @Test
    fun valuesWrittenOnOneScreenAreReadOnAnother() {
        // The theme dialog and the icon list write; every screen reads with its own instance.
        PreferenceManagerGps(app).putString("appColor", "#F1C40F")
        PreferenceManagerGps(app).putInteger("MarkerNumber", 7)
        PreferenceManagerGps(app).putBoolean("mainClick", true)
        // A fresh instance reads the values, which shows they went to shared storage rather than
        // to fields of the writing instances.
        val reader = PreferenceManagerGps(app)
        assertEquals("#F1C40F", reader.getString("appColor", null))
        assertEquals(7, reader.getInteger("MarkerNumber", 0))
        assertTrue(reader.getBoolean("mainClick", false))
    }

    private fun fix(provider: String, lat: Double, lng: Double) = Location(provider).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    }

    @Test
    fun withoutPermissionNoFixArrives() {
        // A last known fix is set, yet with no permission granted neither it nor the simulated
        // live fix may reach the listener.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 41.0, 29.0))
        val received = ArrayList<Location>()
        LocationRepositoryGps(app, object : LocationUpdateListener {
            override fun onLocationChanged(location: Location) { received.add(location) }
        })
        shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 41.1, 29.1))
        // Idling the main looper runs everything posted to it, so a delivery posted there could
        // not be missed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(received.isEmpty())
    }

    @Test
    fun lastKnownFixArrivesAfterConstructionAndStopEndsUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 41.037699, 28.9457313))
        val received = ArrayList<Location>()
        // Declared lateinit because the callback refers to the repository that the same statement
        // creates.
        lateinit var repository: LocationRepositoryGps
        // As the screens do: stop on the field assigned from the constructor, inside the callback.
        repository = LocationRepositoryGps(app, object : LocationUpdateListener {
            override fun onLocationChanged(location: Location) {
                received.add(location)
                repository.stopLocation()
            }
        })
        // Checking before idling shows the last known fix arrives only once the main looper runs,
        // not during construction, while repository is still unassigned.
        assertTrue("no fix inside the constructor", received.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, received.size)
        assertEquals(41.037699, received[0].latitude, 1e-9)
        shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 40.0, 30.0))
        shadowOf(Looper.getMainLooper()).idle()
        // The listener stopped updates on its first call, so the later simulated fix is not
        // delivered.
        assertEquals(1, received.size)
    }

    @Test
    fun liveFixesArriveUntilStopped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val received = ArrayList<Location>()
        val repository = LocationRepositoryGps(app, object : LocationUpdateListener {
            override fun onLocationChanged(location: Location) { received.add(location) }
        })
        // No last known fix is set here, so the one delivery is the simulated live fix, as the
        // longitude 30.0 confirms.
        shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 40.0, 30.0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, received.size)
        assertEquals(30.0, received[0].longitude, 1e-9)
        repository.stopLocation()
        shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 40.5, 30.5))
        shadowOf(Looper.getMainLooper()).idle()
        // After stopLocation, the second simulated fix leaves the count at one.
        assertEquals(1, received.size)
    }
}
