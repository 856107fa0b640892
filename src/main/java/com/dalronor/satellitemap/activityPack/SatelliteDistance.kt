package com.dalronor.satellitemap.activityPack

import com.mapbox.geojson.Point
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// SatelliteTrackerActivity's distance from the user to a satellite, kept here so it can be
// checked without the screen.

/**
 * Both points are projected to Earth-centred Cartesian coordinates on a sphere of radius 6371
 * plus each point's altitude. The result is the straight-line chord between them, not a
 * distance along the surface. For example, two points on the equator at longitude 0 and 90
 * with altitude 0 give sqrt(6371² + 6371²) ≈ 9009.9.
 */
internal fun calculate3DDistance(
    origin: Point,
    originalAltitude: Double,
    destination: Point,
    destinationAltitude: Double,
): Double {
    // Radius of the Earth in kilometers
    val earthRadius = 6371.0

    // Convert latitude and longitude to radians
    val originLatitudeRad = Math.toRadians(origin.latitude())
    val originLongitudeRad = Math.toRadians(origin.longitude())
    val destinationLatitudeRad = Math.toRadians(destination.latitude())
    val destinationLongitudeRad = Math.toRadians(destination.longitude())

    // Calculate Cartesian coordinates in a three-dimensional space using spherical coordinates
    val originX =
        (earthRadius + originalAltitude) * cos(originLatitudeRad) * cos(originLongitudeRad)
    val originY =
        (earthRadius + originalAltitude) * cos(originLatitudeRad) * sin(originLongitudeRad)
    val originZ = (earthRadius + originalAltitude) * sin(originLatitudeRad)

    val destinationX =
        (earthRadius + destinationAltitude) * cos(destinationLatitudeRad) * cos(
            destinationLongitudeRad
        )
    val destinationY =
        (earthRadius + destinationAltitude) * cos(destinationLatitudeRad) * sin(
            destinationLongitudeRad
        )
    val destinationZ =
        (earthRadius + destinationAltitude) * sin(destinationLatitudeRad)

    // Calculate Euclidean distance in three-dimensional space using the distance formula
    return sqrt((destinationX - originX).pow(2) + (destinationY - originY).pow(2) + (destinationZ - originZ).pow(
        2
    ))
}
