/*
 * Tests MapillaryApi's search. `searchNear` turns a point into a call whose request URL is
 * inspected without being sent. The other test has Gson read an image search answer into
 * MapillarySearchResponse, and `imagePoint` turns an image's geometry into a Point.
 */
package com.dalronor.satellitemap.activityPack.mapilary

import com.google.gson.Gson
import com.mapbox.geojson.Point
import model.MapillarySearchResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The street-image screens' search: the request made from a point, the reading of the answer. */
@RunWith(RobolectricTestRunner::class)
class MapillarySearchRulesTest {

    @Test
    fun searchAsksForTheImagesInASquareAroundThePoint() {
        val url = MapillaryApi.searchNear(MapillaryApi.create(), Point.fromLngLat(28.9457313, 41.037699)).request().url
        assertEquals("graph.mapillary.com", url.host)
        assertEquals("/images", url.encodedPath)
        assertEquals("id,geometry", url.queryParameter("fields"))
        assertEquals(MapillaryApi.MAPILLARY_ACCESS_TOKEN, url.queryParameter("access_token"))
        // bbox is minLon,minLat,maxLon,maxLat, 0.005 degrees either side.
        val bbox = url.queryParameter("bbox")!!.split(",").map { it.toDouble() }
        // Worked: 28.9457313 − 0.005 = 28.9407313 and 41.037699 + 0.005 = 41.042699, giving the
        // four edges in the order minLon, minLat, maxLon, maxLat.
        val expected = listOf(28.9407313, 41.032699, 28.9507313, 41.042699)
        assertEquals(4, bbox.size)
        // The 1e-9 tolerance absorbs rounding from the double arithmetic and its text form in the
        // query.
        expected.zip(bbox).forEach { (want, got) -> assertEquals(want, got, 1e-9) }
    }

    @Test
    fun answerGivesEachImageItsIdAndPlace() {
        val json = """{"data":[{"id":"498763468214164","geometry":{"type":"Point","coordinates":[28.9461,41.0372]}},
            {"id":"312627450377787","geometry":{"type":"Point","coordinates":[28.9449,41.0381]}}]}"""
        val images = Gson().fromJson(json, MapillarySearchResponse::class.java).data
        // The ids are JSON strings but are read as Long values.
        assertEquals(listOf(498763468214164L, 312627450377787L), images.map { it.id })
        val place = MapillaryApi.imagePoint(images[0])
        // GeoJSON coordinates are longitude first, so the first array element must come back as
        // longitude and the second as latitude, matched exactly.
        assertEquals(41.0372, place.latitude(), 0.0)
        assertEquals(28.9461, place.longitude(), 0.0)
    }
}
