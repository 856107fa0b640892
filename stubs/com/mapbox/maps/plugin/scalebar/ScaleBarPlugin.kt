// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import java.util.WeakHashMap

/** The scale bar's setting; no scale bar is drawn. */
class ScaleBarPlugin {
    var enabled = true
}

private val plugins = WeakHashMap<MapView, ScaleBarPlugin>()

val MapView.scalebar: ScaleBarPlugin
    get() = plugins.getOrPut(this) { ScaleBarPlugin() }

/** The same plugin for callers that write ScaleBarUtils.getScaleBar(mapView). */
object ScaleBarUtils {
    @JvmStatic
    fun getScaleBar(mapView: MapView) = mapView.scalebar
}
