/*
 * Receives address lookup results for CompassGpsActivity and writes a found address into its
 * address text; a failed lookup changes nothing.
 */
package com.dalronor.satellitemap.activityPack

import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps

class AddressLookupCallback(private val activity: CompassGpsActivity) :
    AddressFromLatLngGps.LocationCallback {
    override fun onSuccessLocationFetched(address: String) {
        activity.binding.address.text = address
    }

    override fun onFailedLocationFetched() {

    }

}
