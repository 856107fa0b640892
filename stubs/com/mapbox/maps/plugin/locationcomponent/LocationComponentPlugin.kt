// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import java.util.WeakHashMap

/** Whether the device's position would be shown; nothing is drawn and no location is read. */
class LocationComponentPlugin {
    var enabled = false
}

private val plugins = WeakHashMap<MapView, LocationComponentPlugin>()

val MapView.location: LocationComponentPlugin
    get() = plugins.getOrPut(this) { LocationComponentPlugin() }

/** The same plugin for callers that write LocationComponentUtils.getLocationComponent(mapView). */
object LocationComponentUtils {
    @JvmStatic
    fun getLocationComponent(mapView: MapView) = mapView.location
}
