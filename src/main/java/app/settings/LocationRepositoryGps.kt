package app.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.listeners.LocationUpdateListener

/**
 * Delivers the device location to [listener] on the main thread: the last known fix first, then
 * updates from every enabled provider until [stopLocation]. Every fix arrives after the constructor
 * has returned, so a caller may stop the repository from inside the callback. Without a location
 * permission nothing is delivered.
 */
class LocationRepositoryGps(context: Context, private val listener: LocationUpdateListener) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private val mainHandler = Handler(Looper.getMainLooper())
    private var stopped = false

    private val updates = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            deliver(location)
        }

        // Needed on API levels before 30, where these have no default body.
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    init {
        val granted = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        val manager = locationManager
        if (granted && manager != null) {
            // With only the coarse permission the GPS provider refuses (SecurityException), the
            // network provider still answers.
            val providers = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
            val lastKnown = providers
                .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }
            if (lastKnown != null) {
                mainHandler.post { deliver(lastKnown) }
            }
            for (provider in providers) {
                runCatching {
                    manager.requestLocationUpdates(
                        provider, MIN_TIME_MS, MIN_DISTANCE_M, updates, Looper.getMainLooper()
                    )
                }
            }
        }
    }

    private fun deliver(location: Location) {
        if (!stopped) {
            listener.onLocationChanged(location)
        }
    }

    /** Stops all updates; no fix is delivered after this call. */
    fun stopLocation() {
        stopped = true
        mainHandler.removeCallbacksAndMessages(null)
        locationManager?.removeUpdates(updates)
    }

    companion object {
        private const val MIN_TIME_MS = 2000L
        private const val MIN_DISTANCE_M = 0f
    }
}
