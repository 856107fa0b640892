// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps

import com.mapbox.geojson.Point

data class CoordinateBounds(val southwest: Point, val northeast: Point)
