/*
 * Passes a search response on to the activity's handleImageResponse without changing it, and
 * suspends until that call finishes.
 */
package com.dalronor.satellitemap.activityPack.mapilary

import retrofit2.Response
import model.MapillarySearchResponse

internal suspend fun MapillarySearchStreetViewActivity.handleMapillaryNewHit(
    mapillaryResponse: Response<MapillarySearchResponse>
) {
    handleImageResponse(mapillaryResponse)
}
