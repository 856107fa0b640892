// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView
import java.util.WeakHashMap

/** The compass's setting; no compass is drawn. */
class CompassPlugin {
    var enabled = true
}

private val plugins = WeakHashMap<MapView, CompassPlugin>()

val MapView.compass: CompassPlugin
    get() = plugins.getOrPut(this) { CompassPlugin() }

/** The same plugin for callers that write CompassUtils.getCompass(mapView). */
object CompassUtils {
    @JvmStatic
    fun getCompass(mapView: MapView) = mapView.compass
}
