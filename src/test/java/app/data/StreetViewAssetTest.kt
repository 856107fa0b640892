package app.data

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The street-view grid and the 360 screen are fed from the asset street_view_ai.json. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreetViewAssetTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun everyPlaceOfTheAssetHasANameAPositionAndItsImages() {
        val places = AssetDataLoader.loadPlacesFromAssets(app)
        assertTrue(places.size >= 3)
        val first = places[0]
        assertEquals("France", first.Country)
        assertEquals("Eiffel Tower", first.Placename)
        assertEquals(48.8584, first.Placelat, 1e-9)
        assertEquals(2.2945, first.Placelng, 1e-9)
        for (place in places) {
            // The grid shows Placename over Thumbnail3D; a tap opens viewer360 in the panorama.
            assertTrue(place.Placename, place.Placename.isNotEmpty())
            // Both are pictures that ship with the app, as Glide's asset addresses.
            for (picture in listOf(place.Thumbnail3D, place.viewer360)) {
                assertTrue(picture, picture.startsWith("file:///android_asset/"))
                app.assets.open(picture.removePrefix("file:///android_asset/")).close()
            }
            assertTrue(place.Placename, place.Placelat in -90.0..90.0 && place.Placelng in -180.0..180.0)
        }
    }
}
