package app.listeners

import android.location.Location

/** Receives location fixes from LocationRepositoryGps. */
interface LocationUpdateListener {
    fun onLocationChanged(location: Location)
}
