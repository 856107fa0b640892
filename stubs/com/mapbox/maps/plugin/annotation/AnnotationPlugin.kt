// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import java.util.WeakHashMap

/** A map's annotation managers (made by createPointAnnotationManager). */
class AnnotationPlugin {
    internal val managerList = ArrayList<PointAnnotationManager>()

    /** The managers created since the last cleanup. */
    val managers: List<PointAnnotationManager>
        get() = managerList

    /** Deletes every manager's annotations and drops the managers. */
    fun cleanup() {
        managerList.forEach { it.deleteAll() }
        managerList.clear()
    }

    /** Deletes one manager's annotations and drops it. */
    fun removeAnnotationManager(manager: PointAnnotationManager) {
        manager.deleteAll()
        managerList.remove(manager)
    }
}

private val plugins = WeakHashMap<MapView, AnnotationPlugin>()

val MapView.annotations: AnnotationPlugin
    get() = plugins.getOrPut(this) { AnnotationPlugin() }
