// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

/** A style source, by id. */
abstract class Source(val sourceId: String)

/** Adds the source unless the style already has one with its id (a style holds one source per id). */
fun Style.addSource(source: Source) {
    sources.putIfAbsent(source.sourceId, source)
}

fun Style.getSource(sourceId: String): Source? = sources[sourceId]
