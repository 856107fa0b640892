package com.dalronor.satellitemap.activityPack.mapilary

import com.mapbox.geojson.Point

/**
 * Sets the location marker at the activity's current longitude and latitude.
 *
 */
internal suspend fun MapillarySearchStreetViewActivity.setCurrentLocationMarker() {
    // fromLngLat takes longitude first, then latitude.
    val point = Point.fromLngLat(longitude, latitude)
    setLocationMarker(point, binding.mapViewSearch)
}
