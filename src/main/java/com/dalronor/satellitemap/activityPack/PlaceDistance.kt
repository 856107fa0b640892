package com.dalronor.satellitemap.activityPack

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import java.text.DecimalFormat

/** How far a tapped place is, as the route planner's place sheet says it. */
object PlaceDistance {

    /** "Distance: 12.35 Km": the great-circle distance in kilometres, at most two decimals. */
    @JvmStatic
    fun text(from: Point, to: Point): String =
        "Distance: " + DecimalFormat("###.##").format(TurfMeasurement.distance(from, to, "kilometers")) + " Km"
}
