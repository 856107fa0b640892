// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.extension.style.light

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.light.generated.AmbientLight
import com.mapbox.maps.extension.style.light.generated.DirectionalLight

/** Replaces the style's lights with these two (kept in Style.lights). */
fun Style.setLight(ambientLight: AmbientLight, directionalLight: DirectionalLight) {
    lights = listOf(ambientLight, directionalLight)
}
