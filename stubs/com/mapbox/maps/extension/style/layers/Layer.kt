// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

/** A style layer: its id and the properties set on it. */
abstract class Layer(val layerId: String) {
    protected val values = LinkedHashMap<String, Any>()

    /** The properties set so far, by style-spec name, e.g. "visibility" or "line-width". */
    val properties: Map<String, Any>
        get() = values

    val visibility: Visibility?
        get() = values["visibility"] as Visibility?

    fun visibility(visibility: Visibility): Layer = apply { values["visibility"] = visibility }
}

/** Adds the layer unless the style already has one with its id (a style holds one layer per id). */
fun Style.addLayer(layer: Layer) {
    layers.putIfAbsent(layer.layerId, layer)
}

fun Style.getLayer(layerId: String): Layer? = layers[layerId]
