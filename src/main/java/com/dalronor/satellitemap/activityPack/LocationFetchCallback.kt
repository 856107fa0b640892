/*
 * Receives the address lookup result for MyLocationGpsActivity: on success it shows the info card
 * and writes the place text into its field, and on failure it changes nothing.
 */
package com.dalronor.satellitemap.activityPack

import android.view.View
import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps

class LocationFetchCallback(private val activity: MyLocationGpsActivity) :
    AddressFromLatLngGps.LocationCallback {
    override fun onSuccessLocationFetched(place: String) {
        activity.binding.infoCard.visibility = View.VISIBLE
        activity.binding.etCurrentMyLocationTx.setText(place)
    }

    override fun onFailedLocationFetched() {
        // Do nothing
    }

}
