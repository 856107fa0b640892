// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer

/** Extruded (3D) polygons, e.g. buildings, from a source's layer. */
class FillExtrusionLayer(layerId: String, val sourceId: String) : Layer(layerId) {
    fun sourceLayer(sourceLayer: String) = apply { values["source-layer"] = sourceLayer }
    fun filter(filter: Expression) = apply { values["filter"] = filter }
    fun minZoom(minZoom: Double) = apply { values["minzoom"] = minZoom }
    /**
     * Keeps the colour as the Int given, whereas Mapbox turns it into an rgba colour expression,
     * so properties here holds the raw Int.
     */
    fun fillExtrusionColor(color: Int) = apply { values["fill-extrusion-color"] = color }
    fun fillExtrusionHeight(height: Expression) = apply { values["fill-extrusion-height"] = height }
    fun fillExtrusionBase(base: Expression) = apply { values["fill-extrusion-base"] = base }
    fun fillExtrusionOpacity(opacity: Double) = apply { values["fill-extrusion-opacity"] = opacity }
    fun fillExtrusionAmbientOcclusionIntensity(intensity: Double) =
        apply { values["fill-extrusion-ambient-occlusion-intensity"] = intensity }
    fun fillExtrusionAmbientOcclusionRadius(radius: Double) =
        apply { values["fill-extrusion-ambient-occlusion-radius"] = radius }
    fun fillExtrusionEdgeRadius(radius: Double) = apply { values["fill-extrusion-edge-radius"] = radius }
}
