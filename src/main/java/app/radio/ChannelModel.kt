package app.radio

import com.google.gson.annotations.SerializedName

/** One radio station of a country: name, region, logo URL and stream URL. */
data class ChannelModel(
    val name: String,
    val state: String,
    val favicon: String,
    @SerializedName("url_resolved") val urlResolved: String
)
