/*
 * Receives address lookup results for the street-view search screen and shows a fetched address in
 * its street-view text view.
 */
package com.dalronor.satellitemap.activityPack.mapilary

import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps

class LocationFetchCallback(private val activity: MapillarySearchStreetViewActivity) : AddressFromLatLngGps.LocationCallback{
    override fun onSuccessLocationFetched(address: String) {
        activity.binding.tvStreetView.text=address
    }

    /**
     * A failed lookup leaves the text view unchanged.
     */
    override fun onFailedLocationFetched() {

    }

}
