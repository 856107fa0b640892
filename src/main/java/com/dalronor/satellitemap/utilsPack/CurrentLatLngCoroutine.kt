package com.dalronor.satellitemap.utilsPack

import android.content.Context
import android.location.Geocoder
import app.settings.LatLngCallback
import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Forward-geocodes one address off the main thread and reports on Main: the first match as a
 * Point, null when nothing matched, or the error text when the geocoder failed.
 */
class CurrentLatLngCoroutine(
    private val mContext: Context,
    private val address: String,
    private val callBack: LatLngCallback
) : CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun execute(): Job = launch {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                @Suppress("DEPRECATION")
                Geocoder(mContext).getFromLocationName(address, 1)
                    ?.firstOrNull()
                    ?.let { Point.fromLngLat(it.longitude, it.latitude) }
            }
        }
        result.fold(
            onSuccess = { callBack.onSuccessLatLng(it) },
            onFailure = { callBack.onFailedLatLng(it.message) }
        )
        job.cancel()
    }
}
