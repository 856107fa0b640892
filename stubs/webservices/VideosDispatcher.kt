// Stands in for the app's street-video web service (GET <base>/videos; the code names the placeholder
// host videos.example): the landmarks of data/videos.json as {"data": [...], "total_records": n}, each
// with a thumbnail served here and a link to its clip under videos/media/ (no clip is served: the
// replacements fetch no real media).
package webservices

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class VideosDispatcher : Dispatcher() {
    private class Landmark(val id: Int, val name: String, val lat: Double, val long: Double, val quotes: String)

    private val landmarks = readData("videos.json", Array<Landmark>::class.java).toList()

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.segments != listOf("videos")) return notFound()
        return jsonResponse(linkedMapOf("data" to landmarks.map {
            linkedMapOf(
                "id" to it.id, "name" to it.name, "lat" to it.lat, "long" to it.long, "quotes" to it.quotes,
                "thumbnail" to request.imageUrl("video-${it.id}"), "link" to request.url.resolve("/videos/media/${it.id}.mp4").toString(),
            )
        }, "total_records" to landmarks.size))
    }
}
