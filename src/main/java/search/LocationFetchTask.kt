package search

import android.content.Context
import android.location.Geocoder
import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Looks up the place named [query] with Android's Geocoder off the main thread and reports, on the
 * main thread, the first match's point (null when nothing matches) or a failure (no geocoder, or
 * the lookup threw).
 */
class LocationFetchTask(private val context: Context, private val query: String, private val listener: Listener) {
    interface Listener {
        fun onFetchingFailed()
        fun onLocationFetched(resultPoint: Point?)
    }

    fun execute(): Job = CoroutineScope(Dispatchers.Main).launch {
        val found = withContext(Dispatchers.IO) {
            runCatching {
                check(Geocoder.isPresent())
                @Suppress("DEPRECATION")
                Geocoder(context).getFromLocationName(query, 1)?.firstOrNull()
            }
        }
        found.onSuccess { address ->
            listener.onLocationFetched(address?.let { Point.fromLngLat(it.longitude, it.latitude) })
        }.onFailure { listener.onFetchingFailed() }
    }
}
