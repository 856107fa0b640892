package com.dalronor.satellitemap.activityPack.mapilary

import ji.t_2
import model.MapillarySearchResponse

/**
 * Suspend, so it must be called from a coroutine.
 */
internal suspend fun MapillarySearchStreetViewActivity.handleMapillaryNewHit(
    mapillaryResponse: t_2<MapillarySearchResponse>
) {
    // Passes the response to handleImageResponse unchanged.
    handleImageResponse(mapillaryResponse)
}
