// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

/** Filled polygons from a source. */
class FillLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    fun fillColor(color: Int) = apply { values["fill-color"] = color }
    fun fillOpacity(opacity: Double) = apply { values["fill-opacity"] = opacity }
}
