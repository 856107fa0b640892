/*
 * Receives the result of an AddressFromLatLngGps lookup and writes the found place name into the
 * activity's location field. A failed lookup leaves the field as it was, and the Editable built
 * here is only logged.
 */
package com.dalronor.satellitemap.activityPack

import android.text.Editable
import android.util.Log

import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps

class AddressFetchCallback(private val activity: LiveEarthGPSActivity) :
    AddressFromLatLngGps.LocationCallback {

    override fun onSuccessLocationFetched(locationName: String) {
        val editableText = Editable.Factory.getInstance().newEditable(locationName)
        activity.binding.etCurrentLocationTx.setText(locationName)
        Log.d("LiveEarthGPSActivity", "onSuccessLocationFetched: $editableText")
    }

    override fun onFailedLocationFetched() {
    }
}
