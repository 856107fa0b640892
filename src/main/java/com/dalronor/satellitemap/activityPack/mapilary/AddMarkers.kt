package com.dalronor.satellitemap.activityPack.mapilary

import android.util.Log
import android.widget.Toast

import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions

/**
 * Handles a click on a marker: shows a toast and loads the street view for the image mapped to the marker.
 */
private fun MapillarySearchStreetViewActivity.onMarkerClicked(
    markerNameMap: Map<String, MapillaryImage>,
    annotation: PointAnnotation
): Boolean {
    // The toast is shown for every click, including markers with no entry in markerNameMap.
    Toast.makeText(
        this@onMarkerClicked,
        "Marker clicked!",
        Toast.LENGTH_SHORT
    ).show()
    // Only annotations registered by plotMultiplePoints have an entry; any other annotation gives
    // null and is only logged.
    val data = markerNameMap[annotation.id]
    if (data != null) {
        ShowGpsAds.logAnalyticsForClicks("MapillarySearchMarkerClicked", this)
        loadWebView(data.id)
        loadWebView2(data.id)
        Log.d("setUpMarkerClickListener", "Marker ID: ${data.id}")
    } else {
        Log.d("setUpMarkerClickListener", "Marker ID not found in map")
    }
    // Returning true marks the click as handled for the Mapbox annotation manager.
    return true
}

/**
 * Plots multiple points on the map as markers with associated names.
 *
 * @param pointAnnotationOptionsList A list of [PointAnnotationOptions] defining the location and appearance of the markers.
 * @param markerNameMap A mutable map where the marker IDs are mapped to their corresponding [MapillaryImage].
 * @param locations A list of [MapillaryImage] objects containing geometry data.
 */
internal fun MapillarySearchStreetViewActivity.plotMultiplePoints(
    pointAnnotationOptionsList: List<PointAnnotationOptions>,
    pointAnnotationManager: PointAnnotationManager,
    markerNameMap: MutableMap<String, MapillaryImage>,
    locations: List<MapillaryImage>
) {
    // An empty options list creates no annotations and adds no click listener.
    if (pointAnnotationOptionsList.isNotEmpty()) {
        // Annotations come back in the same order as the options, so annotation i maps to
        // locations[i]. locations must be at least as long as the options list, or indexing
        // throws.
        val pointAnnotationList = pointAnnotationManager.create(pointAnnotationOptionsList)
        pointAnnotationList.forEachIndexed { index, pointAnnotation ->
            markerNameMap[pointAnnotation.id] = locations[index]
        }

        pointAnnotationManager.addClickListener(
            OnPointAnnotationClickListener { annotation ->
                onMarkerClicked(markerNameMap, annotation)
            }
        )
    }
}
