// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

/** A line drawn along a source's geometry. */
class LineLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    fun lineColor(color: String) = apply { values["line-color"] = color }
    fun lineWidth(width: Double) = apply { values["line-width"] = width }
}
