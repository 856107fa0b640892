// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps

/** Marks API that needs @OptIn(MapboxExperimental::class). */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class MapboxExperimental
