// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point

/** A marker: its id (unique in the process), where it is and the icon it was given. */
class PointAnnotation(val id: String, var point: Point) {
    var iconImage: String? = null
    var iconImageBitmap: Bitmap? = null

    override fun toString() = "PointAnnotation(id=$id, point=$point)"
}
