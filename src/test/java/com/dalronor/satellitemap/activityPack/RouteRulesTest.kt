package com.dalronor.satellitemap.activityPack

import android.content.Intent
import com.dalronor.satellitemap.activityPack.area.AreaPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The route screen's request and texts, the area calculator's polygon and a place's distance text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouteRulesTest {
    private lateinit var locale: Locale

    @Before
    fun setUp() {
        locale = Locale.getDefault(); Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
    }

    @Test
    fun routeRequestGoesFromTheExtrasOriginToTheirDestination() {
        // As the route planner starts the screen: Istanbul to Ankara.
        val intent = Intent()
            .putExtra("isDirectNavigation", false)
            .putExtra("OriginLatitude", 41.0376)
            .putExtra("OriginLongitude", 28.9457)
            .putExtra("DestinationLatitude", 39.9334)
            .putExtra("DestinationLongitude", 32.8597)
        val url = RouteRequest.fromExtras(intent, "pk.test").cloneCall().request().url
        assertEquals("api.mapbox.com", url.host)
        // Mapbox takes longitude first in each coordinate, origin before destination.
        assertEquals("/directions/v5/mapbox/driving/28.9457,41.0376;32.8597,39.9334", url.encodedPath)
        assertEquals("polyline6", url.queryParameter("geometries"))
        assertEquals("full", url.queryParameter("overview"))
        assertEquals("pk.test", url.queryParameter("access_token"))
    }

    @Test
    fun routeDistanceAndTimeTexts() {
        assertEquals("12.35", RouteRequest.distanceText(12345.6))
        assertEquals("0.8", RouteRequest.distanceText(800.0))
        assertEquals("45 min", RouteRequest.durationText(45 * 60.0))
        assertEquals("1 h 5 min", RouteRequest.durationText(65 * 60.0))
        assertEquals("2 h 0 min", RouteRequest.durationText(7199.0))
    }

    @Test
    fun polygonOfTheTappedPointsAndItsArea() {
        val corners = listOf(
            Point.fromLngLat(0.0, 0.0), Point.fromLngLat(0.0, 0.01),
            Point.fromLngLat(0.01, 0.01), Point.fromLngLat(0.01, 0.0)
        )
        // The ring is closed back to the first tap.
        val ring = (AreaPolygon.featureCollection(corners).features()!![0].geometry() as Polygon).coordinates()[0]
        assertEquals(corners + corners[0], ring)
        // 0.01 degrees at the equator are about 1113 m, so the square is about 1.24 km².
        assertEquals(1_239_000.0, AreaPolygon.area(corners), 2_000.0)
        assertEquals(AreaPolygon.area(corners), AreaPolygon.area(corners.reversed()), 1e-6)
        assertEquals("Area: 1.24 km²", AreaPolygon.areaText(corners))
        // A smaller field reads in square metres.
        val small = corners.map { Point.fromLngLat(it.longitude() / 10, it.latitude() / 10) }
        assertEquals("Area: 12392.03 m²", AreaPolygon.areaText(small))
        // Fewer than three taps enclose nothing.
        assertEquals(0.0, AreaPolygon.area(corners.take(2)), 0.0)
        assertEquals("Area: 0 m²", AreaPolygon.areaText(corners.take(2)))
    }

    @Test
    fun placeDistanceTextIsKilometresWithTwoDecimals() {
        // One degree of latitude: turf reckons 111.23 km (earth radius 6373 km).
        assertEquals("Distance: 111.23 Km", PlaceDistance.text(Point.fromLngLat(0.0, 0.0), Point.fromLngLat(0.0, 1.0)))
        assertEquals("Distance: 0 Km", PlaceDistance.text(Point.fromLngLat(10.0, 50.0), Point.fromLngLat(10.0, 50.0)))
    }
}
