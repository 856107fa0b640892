/*
 * Holds two mutable Mapbox geojson points: an origin and a destination.
 */
package app.model

import com.mapbox.geojson.Point

class RouteModel(
    var origin : Point,
    var destination : Point

)
