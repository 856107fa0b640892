// Stands in for the Windy Webcams API v2 (api.windy.com/api/webcams/v2): list/country=<ISO code>
// [/limit=<n>[,<offset>]] answers the webcams of data/webcams.json in that country, with the image and
// player parts when "show" asks for them (pictures and embed pages served here); embed/<id>/<kind> is
// the player page the app opens.
package webservices

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.jsoup.nodes.Entities

class WebcamsDispatcher : Dispatcher() {
    private class Webcam(val id: Long, val title: String, val country: String)

    private val webcams = readData("webcams.json", Array<Webcam>::class.java).toList()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val s = request.segments
        if (s.size == 3 && s[0] == "embed") return embed(request, s[1], s[2])
        if (s.firstOrNull() != "list") return notFound()
        /**
         * Any non-empty key passes here, where Windy rejects a key it does not know.
         */
        if (request.url.queryParameter("key").isNullOrEmpty()) return MockResponse().setResponseCode(401).setBody("""{"status":"error","message":"Unauthorized"}""")
        val modifiers = s.drop(1).associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val country = modifiers["country"]?.split(',').orEmpty()
        val limit = modifiers["limit"]?.split(',')
        /**
         * The count is taken as asked with no upper cap, unlike Windy, which limits a page to at
         * most 50 webcams.
         */
        val max = limit?.getOrNull(0)?.toIntOrNull() ?: 10
        val offset = limit?.getOrNull(1)?.toIntOrNull() ?: 0
        val show = request.url.queryParameter("show").orEmpty()
        val found = webcams.filter { w -> country.any { it.equals(w.country, ignoreCase = true) } }
        val shown = found.drop(offset).take(max).map { w ->
            val cam = linkedMapOf<String, Any>("id" to w.id.toString(), "status" to "active", "title" to w.title)
            if (show.contains("image")) cam["image"] = image(request, w)
            if (show.contains("player")) cam["player"] = player(request, w)
            cam
        }
        val result = linkedMapOf("offset" to offset, "limit" to max, "total" to found.size, "webcams" to shown)
        return jsonResponse(linkedMapOf("status" to "OK", "result" to result))
    }

    private fun image(request: RecordedRequest, w: Webcam): Map<String, Any> {
        fun pictures(kind: String) = linkedMapOf("icon" to "icon", "thumbnail" to "thumbnail", "preview" to "preview", "toenail" to "toenail")
            .mapValues { request.imageUrl("webcam-${w.id}-$kind-${it.value}") }
        fun size(width: Int, height: Int) = mapOf("width" to width, "height" to height)
        return linkedMapOf(
            "current" to pictures("current"), "daylight" to pictures("daylight"),
            "sizes" to linkedMapOf("icon" to size(48, 48), "thumbnail" to size(200, 112), "preview" to size(400, 224), "toenail" to size(64, 36)),
            "update" to System.currentTimeMillis() / 1000 - 600,
        )
    }

    private fun player(request: RecordedRequest, w: Webcam): Map<String, Any> {
        fun kind(name: String) = linkedMapOf(
            "available" to true,
            "embed" to request.url.resolve("/webcams/embed/${w.id}/$name").toString(),
            "link" to request.url.resolve("/webcams/embed/${w.id}/$name").toString(),
        )
        return linkedMapOf(
            "live" to mapOf("available" to false, "embed" to ""),
            "day" to kind("day"), "month" to kind("month"), "year" to kind("year"), "lifetime" to kind("lifetime"),
        )
    }

    private fun embed(request: RecordedRequest, id: String, kind: String): MockResponse {
        val w = webcams.firstOrNull { it.id.toString() == id } ?: return notFound()
        val page = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>${Entities.escape(w.title)}</title></head>
<body><h3>${Entities.escape(w.title)}</h3><p>Timelapse: $kind</p><img src="${request.imageUrl("webcam-${w.id}-current-preview")}" width="400" height="224"></body></html>"""
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page)
    }
}
