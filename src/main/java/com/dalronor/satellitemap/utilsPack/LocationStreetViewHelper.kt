package com.dalronor.satellitemap.utilsPack

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.location.LocationManagerCompat

/** Connectivity and location-service checks used before screens that need them. */
object LocationStreetViewHelper {

    /** True when the active network offers internet access. */
    fun internetCheckGps(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** True when the GPS or the network location provider is switched on. */
    fun providerStreetViewEnabled(context: Context): Boolean {
        val manager = locationManager(context) ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** True when the device's location service is switched on. */
    fun locationStreetViewProvided(context: Context): Boolean {
        val manager = locationManager(context) ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    private fun locationManager(context: Context) =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
}
