// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.extension.style.light.generated

/** Light shining on the whole map from every side: its id and the properties set on it. */
class AmbientLight(val lightId: String) {
    val properties = LinkedHashMap<String, Any>()

    fun color(color: Int) = apply { properties["color"] = color }
    fun intensity(intensity: Double) = apply { properties["intensity"] = intensity }
}

/** Light from one direction ([azimuth, polar] in degrees), which may cast shadows. */
class DirectionalLight(val lightId: String) {
    val properties = LinkedHashMap<String, Any>()

    fun color(color: Int) = apply { properties["color"] = color }
    fun intensity(intensity: Double) = apply { properties["intensity"] = intensity }
    fun direction(direction: List<Double>) = apply { properties["direction"] = direction }
    fun castShadows(castShadows: Boolean) = apply { properties["cast-shadows"] = castShadows }
}
