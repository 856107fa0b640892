// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps

import com.mapbox.geojson.Point

/** A camera change: only the fields that are set (non-null) change the camera. */
class CameraOptions private constructor(
    val center: Point?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, zoom, bearing, pitch)
    }

    override fun toString() = "CameraOptions(center=$center, zoom=$zoom, bearing=$bearing, pitch=$pitch)"
}

/** Where the camera is now. */
data class CameraState(val center: Point, val zoom: Double, val bearing: Double, val pitch: Double)
