// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import java.util.WeakHashMap

fun interface OnMapClickListener {
    /** True when the click is consumed. */
    fun onMapClick(point: Point): Boolean
}

private val clickListeners = WeakHashMap<MapboxMap, ArrayList<OnMapClickListener>>()

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    clickListeners.getOrPut(this) { ArrayList() }.add(listener)
}

/**
 * What a tap on the map at [point] does: the click listeners are called in the order added until one
 * consumes it. Returns true if one did.
 */
fun MapboxMap.dispatchMapClick(point: Point): Boolean =
    clickListeners[this].orEmpty().toList().any { it.onMapClick(point) }
