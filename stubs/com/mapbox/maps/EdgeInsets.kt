// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps

/** Padding in pixels. */
data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)
