package model

import com.dalronor.satellitemap.activityPack.mapilary.MapillaryImage
import com.google.gson.annotations.SerializedName

/** The body of a Mapillary image search: the images found, under "data". */
data class MapillarySearchResponse(
    @SerializedName("data")
    val data: List<MapillaryImage>
)
