// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

/** A style: its URI, the sources and layers added to it, by id (see addLayer, addSource), and its lights. */
class Style(val styleURI: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    internal val layers = LinkedHashMap<String, Layer>()
    internal val sources = LinkedHashMap<String, Source>()

    /** The lights set by setLight (an AmbientLight and a DirectionalLight); empty until then. */
    var lights: List<Any> = emptyList()
        internal set

    fun styleLayerExists(layerId: String) = layerId in layers

    fun removeStyleLayer(layerId: String) {
        layers.remove(layerId)
    }

    fun removeStyleSource(sourceId: String) {
        sources.remove(sourceId)
    }
}
