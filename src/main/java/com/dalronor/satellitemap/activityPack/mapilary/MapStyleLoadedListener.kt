/*
 * Runs when the search map's style finishes loading. It adds buildings and 3D lighting to the
 * style, adjusts the map view's plugins, sets the 2D icon on the toggle view and then asks the
 * activity for the current location.
 */
package com.dalronor.satellitemap.activityPack.mapilary

import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.utilsPack.HelperMapBox
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.compass.CompassUtils
import com.mapbox.maps.plugin.locationcomponent.LocationComponentUtils
import com.mapbox.maps.plugin.scalebar.ScaleBarUtils

class MapStyleLoadedListener(private val activity: MapillarySearchStreetViewActivity) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        HelperMapBox.setupBuildings(style)
        HelperMapBox.setupLights3D(style)
        // The compass and scale bar are turned off, while the location component is turned on so
        // the device position can be drawn.
        CompassUtils.getCompass(activity.binding.mapViewSearch).enabled = false
        ScaleBarUtils.getScaleBar(activity.binding.mapViewSearch).enabled = false
        LocationComponentUtils.getLocationComponent(activity.binding.mapViewSearch).enabled = true
        Glide.with(activity).load(R.drawable.two_d_icon).into(activity.binding.twoThreeD)
        // This is the last step, so the style and location component are already set up when it
        // runs.
        activity.getYourCurrentLocation()

    }
}
