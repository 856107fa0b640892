// Stands in for the Radio Browser API's station lists (de1.api.radio-browser.info/json/stations/...):
// bycountry/<name> (name contains it), bycountryexact/<name> and bycountrycodeexact/<code> answer the
// stations of data/stations.json, by votes, in Radio Browser's station JSON (url and url_resolved name a
// stream address here, favicon a picture served here or "" as for stations without one).
package webservices

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class RadioDispatcher : Dispatcher() {
    private class Station(
        val stationuuid: String, val name: String, val country: String, val countrycode: String, val state: String,
        val language: String, val tags: String, val codec: String, val bitrate: Int, val favicon: Boolean,
    )

    private val stations = readData("stations.json", Array<Station>::class.java).toList()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val s = request.segments
        if (s.size != 4 || s[0] != "json" || s[1] != "stations") return notFound()
        val key = s[3]
        val found = stations.filter {
            when (s[2]) {
                "bycountry" -> it.country.contains(key, ignoreCase = true)
                "bycountryexact" -> it.country.equals(key, ignoreCase = true)
                "bycountrycodeexact" -> it.countrycode.equals(key, ignoreCase = true)
                else -> return notFound()
            }
        }
        val limit = request.url.queryParameter("limit")?.toIntOrNull() ?: Int.MAX_VALUE
        return jsonResponse(found.take(limit).mapIndexed { i, st ->
            val stream = request.url.resolve("/radio/stream/${st.stationuuid}").toString()
            linkedMapOf(
                "changeuuid" to st.stationuuid, "stationuuid" to st.stationuuid, "name" to st.name, "url" to stream,
                "url_resolved" to stream, "homepage" to "", "favicon" to if (st.favicon) request.imageUrl("station-${st.stationuuid}") else "",
                "tags" to st.tags, "country" to st.country, "countrycode" to st.countrycode, "state" to st.state,
                "language" to st.language, "votes" to 100 - i, "codec" to st.codec, "bitrate" to st.bitrate, "lastcheckok" to 1,
            )
        })
    }
}
