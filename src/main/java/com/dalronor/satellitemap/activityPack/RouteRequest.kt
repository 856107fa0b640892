package com.dalronor.satellitemap.activityPack

import android.content.Intent
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.geojson.Point
import java.text.DecimalFormat

/**
 * The route screen's rules: the Directions request its extras ask for, and how the answer's
 * distance and duration read.
 */
object RouteRequest {

    /**
     * Driving directions from the extras' origin (OriginLatitude, OriginLongitude) to their
     * destination (DestinationLatitude, DestinationLongitude), with the whole route's geometry as
     * polyline6. build() throws ServicesException when [accessToken] doesn't start as Mapbox tokens
     * do (pk., sk., tk.); the app's placeholder keys (pk.YOUR_MAPBOX_ACCESS_TOKEN_n) pass it.
     */
    @JvmStatic
    fun fromExtras(intent: Intent, accessToken: String): MapboxDirections =
        MapboxDirections.builder()
            .origin(Point.fromLngLat(intent.getDoubleExtra("OriginLongitude", 0.0),
                intent.getDoubleExtra("OriginLatitude", 0.0)))
            .destination(Point.fromLngLat(intent.getDoubleExtra("DestinationLongitude", 0.0),
                intent.getDoubleExtra("DestinationLatitude", 0.0)))
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .overview(DirectionsCriteria.OVERVIEW_FULL)
            .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6)
            .accessToken(accessToken)
            .baseUrl(System.getProperty("satellitemap.url.directions", "https://api.mapbox.com")!!)
            .build()

    /** Kilometres with at most two decimals: 12345.6 m reads "12.35", 800 m "0.8". */
    @JvmStatic
    fun distanceText(meters: Double): String = DecimalFormat("0.##").format(meters / 1000)

    /** Whole minutes, with hours from 60 minutes on: "45 min", "1 h 5 min". */
    @JvmStatic
    fun durationText(seconds: Double): String {
        val minutes = Math.round(seconds / 60)
        return if (minutes < 60) "$minutes min" else "${minutes / 60} h ${minutes % 60} min"
    }
}
