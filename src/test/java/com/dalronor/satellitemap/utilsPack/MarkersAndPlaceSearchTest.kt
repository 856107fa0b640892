/*
 * Checks that the marker number passed to HelperMapBox.addAnnotationToMap draws the same icon that
 * MarkerAdapter shows at that list position, and that the adapter highlights the saved number
 * until another card is tapped. For place search, it builds a GeoNameService call through
 * ApiClient without sending it. It then parses a sample answer with Gson and sends one Geoname
 * through a Parcel. Icons are compared only by their centre pixel, and listIcon supplies the
 * expected drawables for both marker tests.
 */
package com.dalronor.satellitemap.utilsPack

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import app.adapter.MarkerAdapter
import app.callback.MarkerClickCallback
import app.settings.PreferenceManagerGps
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.geoNaming.GeoNameHoneyBeeGPSModel
import com.dalronor.satellitemap.geoNaming.Geoname
import com.google.gson.Gson
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import search.ApiClient
import search.GeoNameService

/**
 * The saved marker number picks the icon the maps draw and the one the marker list highlights;
 * a place search is asked of GeoNames and its answer handed back to the map screens intact.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarkersAndPlaceSearchTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The marker list's icons by position: markr_location, then marker1 .. marker34. */
    private fun listIcon(position: Int) = context.resources.getIdentifier(
        if (position == 0) "markr_location" else "marker$position", "drawable", context.packageName
    )

    /**
     * Samples one pixel as a fingerprint of an icon, so a 64×64 bitmap is judged by its pixel at
     * (32, 32).
     */
    private fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    @Test
    fun savedMarkerNumberPicksTheIconOfThatPositionInTheMarkerList() {
        val mapView = MapView(context)
        // Positions 0 to 34 cover the 35 drawables that listIcon names.
        for (position in 0 until 35) {
            // The longitude is shifted by the position, so position 3 lands at 31.9 and each
            // annotation can be tied to its own call.
            HelperMapBox.addAnnotationToMap(context, 28.9 + position, 41.0, mapView, position)
            // The test expects each call to add a new manager holding exactly one annotation;
            // single() fails on none or more.
            val annotation = mapView.annotations.managers.last().annotations.single()
            assertEquals(28.9 + position, annotation.point.longitude(), 1e-9)
            assertEquals(41.0, annotation.point.latitude(), 1e-9)
            val expected = BitmapFactory.decodeResource(context.resources, listIcon(position))
            assertEquals("marker $position", centre(expected), centre(annotation.iconImageBitmap!!))
        }
        // Each position draws a different icon.
        val centres = mapView.annotations.managers.map { centre(it.annotations.single().iconImageBitmap!!) }
        // 35 distinct centre colours means no two marker numbers share an icon.
        assertEquals(35, centres.toSet().size)
    }

    @Test
    fun markerListHighlightsTheSavedMarkerThenTheTappedOne() {
        // Saved before the adapter exists, so the first layout must already show marker 7 as
        // chosen.
        PreferenceManagerGps(context).putInteger("MarkerNumber", 7)
        val themed = ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light_NoActionBar)
        val tapped = ArrayList<Int>()
        // Same 35 drawables in the same order as the map test, so adapter position n stands for
        // marker number n.
        val adapter = MarkerAdapter(ArrayList((0 until 35).map { listIcon(it) }), themed,
            object : MarkerClickCallback {
                override fun onMarkerClick(position: Int) {
                    tapped.add(position)
                }
            })
        val list = RecyclerView(themed)
        list.layoutManager = GridLayoutManager(themed, 5)
        list.adapter = adapter
        // RecyclerView binds view holders only after a measure and layout pass; without it,
        // findViewHolderForAdapterPosition returns null. The pass is repeated after the tap so
        // that the rebinding shows.
        fun layOut() {
            list.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
            list.layout(0, 0, 500, 2000)
        }
        // A stroke width of 5 marks the highlighted card and 0 the others.
        fun strokeAt(position: Int) = (list.findViewHolderForAdapterPosition(position) as MarkerAdapter.MarkerViewHolder)
            .markerCard.strokeWidth
        layOut()
        assertEquals(5, strokeAt(7))
        assertEquals(0, strokeAt(0))

        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        layOut()
        assertEquals(listOf(3), tapped)
        // The tap moves the highlight from 7 to 3.
        assertEquals(5, strokeAt(3))
        assertEquals(0, strokeAt(7))
        // Only the screen's save button changes the marker in use.
        assertEquals(7, PreferenceManagerGps(context).getInteger("MarkerNumber", 0))
    }

    @Test
    fun placeSearchAsksGeoNamesSearchJson() {
        // request() only builds the OkHttp request, so nothing goes over the network.
        val call = ApiClient.getInstance(context).create(GeoNameService::class.java)
            .getGeoResults("New York", "100", "demo")
        val url = call.request().url
        // The space in the query becomes %20, and the parameters follow the order of the method's
        // arguments.
        assertEquals("http://api.geonames.org/searchJSON?q=New%20York&maxRows=100&username=demo", url.toString())
        assertEquals("GET", call.request().method)
    }

    @Test
    fun geoNamesAnswerIsReadAndHandedBackIntact() {
        val body = """{"totalResultsCount":1,"geonames":[{"adminCode1":"34","lng":"28.94966",
            "geonameId":745044,"toponymName":"Istanbul","countryId":"298795","fcl":"P",
            "population":14804116,"countryCode":"TR","name":"Istanbul","fclName":"city, village,...",
            "adminCodes1":{"ISO3166_2":"34"},"countryName":"Türkiye","fcodeName":"seat of a first-order administrative division",
            "adminName1":"Istanbul","lat":"41.01384","fcode":"PPLA"}]}"""
        val model = Gson().fromJson(body, GeoNameHoneyBeeGPSModel::class.java)
        val place = (model.geonames as ArrayList<Geoname>).single()

        val parcel = Parcel.obtain()
        parcel.writeParcelable(place, 0)
        // Rewinds the parcel so that the read starts at the written data instead of after it.
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<Geoname>(Geoname::class.java.classLoader)!!
        // Recycled only once the read has finished.
        parcel.recycle()

        assertEquals("Istanbul", back.name)
        assertEquals(41.01384, back.lat.toDouble(), 1e-9)
        assertEquals(28.94966, back.lng.toDouble(), 1e-9)
        assertEquals(745044, back.geonameId)
        assertEquals(14804116, back.population)
        // The nested adminCodes1 object, keyed ISO3166_2 in the JSON, must survive the round trip
        // too.
        assertEquals("34", back.adminCodes1!!.iso31662)
        assertEquals("Türkiye", back.countryName)
        assertTrue(back.fcode == "PPLA" && back.countryCode == "TR")
    }
}
