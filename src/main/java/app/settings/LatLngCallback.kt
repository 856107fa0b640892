package app.settings

import com.mapbox.geojson.Point

/** Result of a forward geocode: the point found (null when nothing matched) or the error text. */
interface LatLngCallback {
    fun onSuccessLatLng(point: Point?)
    fun onFailedLatLng(e: String?)
}
