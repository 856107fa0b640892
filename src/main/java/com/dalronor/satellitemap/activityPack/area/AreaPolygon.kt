package com.dalronor.satellitemap.activityPack.area

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfMeasurement
import java.text.DecimalFormat

/** The area calculator's rules: the polygon of the tapped points and the text of its area. */
object AreaPolygon {

    /** The tapped points in order, closed back to the first, as one polygon feature. */
    @JvmStatic
    fun featureCollection(points: List<Point>): FeatureCollection =
        FeatureCollection.fromFeature(Feature.fromGeometry(Polygon.fromLngLats(listOf(points + points.first()))))

    /** The polygon's area in square metres; 0 below three points. */
    @JvmStatic
    fun area(points: List<Point>): Double =
        if (points.size < 3) 0.0 else TurfMeasurement.area(featureCollection(points))

    /** "Area: 1234.5 m²", or in km² from one square kilometre on; at most two decimals. */
    @JvmStatic
    fun areaText(points: List<Point>): String {
        val squareMetres = area(points)
        val format = DecimalFormat("###.##")
        return if (squareMetres < 1_000_000) "Area: " + format.format(squareMetres) + " m²"
        else "Area: " + format.format(squareMetres / 1_000_000) + " km²"
    }
}
