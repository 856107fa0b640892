// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import android.view.View
import com.mapbox.geojson.Point
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

/** The map's state: the camera and the style (URI, sources, layers). */
class MapboxMap(private val mapView: View? = null) {
    private val main = Handler(Looper.getMainLooper())
    private var loading: Style? = null
    private val waiting = ArrayList<Style.OnStyleLoaded>()

    /** The loaded style; null before the first load is delivered and while another one loads. */
    var style: Style? = null
        private set

    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) =
        loadStyle(styleUri, onStyleLoaded)

    /**
     * Replaces the style with a new, empty one for [style] (a URI). It is delivered later on the main
     * looper, to [onStyleLoaded] and then to every getStyle callback waiting, unless another load
     * replaced it first.
     */
    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        val next = Style(style)
        this.style = null
        loading = next
        main.post {
            if (loading !== next) return@post
            loading = null
            this.style = next
            onStyleLoaded?.onStyleLoaded(next)
            val queued = ArrayList(waiting)
            waiting.clear()
            queued.forEach { it.onStyleLoaded(next) }
        }
    }

    /** Calls back at once with the loaded style, or once the style being loaded is delivered. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = style
        if (loaded != null) onStyleLoaded.onStyleLoaded(loaded) else waiting.add(onStyleLoaded)
    }

    /** Moves the camera at once; fields left null keep their value. */
    fun setCamera(cameraOptions: CameraOptions) {
        val now = cameraState
        cameraState = CameraState(
            cameraOptions.center ?: now.center,
            cameraOptions.zoom ?: now.zoom,
            cameraOptions.bearing ?: now.bearing,
            cameraOptions.pitch ?: now.pitch,
        )
    }

    /**
     * The camera showing [bounds]: centred midway between the two corners, at the largest zoom
     * (Web Mercator, 512-px tiles, 0..22) at which they fit the view's size (512 x 512 before
     * layout) less [boundsPadding].
     */
    fun cameraForCoordinateBounds(
        bounds: CoordinateBounds,
        boundsPadding: EdgeInsets? = null,
        bearing: Double? = null,
        pitch: Double? = null,
    ): CameraOptions {
        val sw = bounds.southwest
        val ne = bounds.northeast
        val pad = boundsPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val width = max((mapView?.width?.takeIf { it > 0 } ?: 512) - pad.left - pad.right, 1.0)
        val height = max((mapView?.height?.takeIf { it > 0 } ?: 512) - pad.top - pad.bottom, 1.0)
        val dx = abs(ne.longitude() - sw.longitude()) / 360.0
        val dy = abs(mercator(ne.latitude()) - mercator(sw.latitude()))
        val zoom = min(log2(width / (512 * dx)), log2(height / (512 * dy))).coerceIn(0.0, 22.0)
        return CameraOptions.Builder()
            .center(Point.fromLngLat((sw.longitude() + ne.longitude()) / 2, (sw.latitude() + ne.latitude()) / 2))
            .zoom(zoom)
            .bearing(bearing ?: cameraState.bearing)
            .pitch(pitch ?: cameraState.pitch)
            .build()
    }

    /** Called by MapView.onDestroy: a style still loading is never delivered. */
    fun onDestroy() {
        loading = null
        waiting.clear()
    }

    /** Latitude to Web Mercator y, the world being 1 high. */
    private fun mercator(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / (2 * PI)
}
