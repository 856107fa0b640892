// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationPlugin

fun AnnotationPlugin.createPointAnnotationManager(): PointAnnotationManager =
    PointAnnotationManager().also { managerList.add(it) }

fun interface OnPointAnnotationClickListener {
    /** True when the click is consumed. */
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

/** Keeps its annotations and click listeners. */
class PointAnnotationManager {
    private val list = ArrayList<PointAnnotation>()
    private val clickListeners = ArrayList<OnPointAnnotationClickListener>()

    val annotations: List<PointAnnotation>
        get() = list

    /** A new annotation with a unique id, at the options' point (which must be set). */
    fun create(option: PointAnnotationOptions): PointAnnotation {
        val annotation = PointAnnotation((++lastId).toString(), option.point!!)
        annotation.iconImage = option.iconImage
        annotation.iconImageBitmap = option.iconImageBitmap
        list.add(annotation)
        return annotation
    }

    /** One annotation per options, in the same order. */
    fun create(options: List<PointAnnotationOptions>): List<PointAnnotation> = options.map { create(it) }

    fun deleteAll() = list.clear()

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)

    /**
     * What a tap on [annotation] does: the click listeners are called in the order added until one
     * consumes it. Returns true if one did.
     */
    fun dispatchClick(annotation: PointAnnotation): Boolean = clickListeners.any { it.onAnnotationClick(annotation) }

    private companion object {
        var lastId = 0L
    }
}
