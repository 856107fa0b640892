// Stands in for the Mapillary API v4 image search (graph.mapillary.com/images): the street-level images
// of data/street_images.json inside "bbox" (west,south,east,north), at most "limit", with the "fields"
// asked for (id always; geometry, computed_geometry, captured_at, compass_angle, is_pano and the
// thumb_*_url pictures served here), in the Graph API's {"data": [...]} shape; and, under its own
// prefix, Mapillary's viewer page (www.mapillary.com/embed?image_key=<id>) showing one image.
package webservices

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MapillaryDispatcher : Dispatcher() {
    private class Image(val id: Long, val lat: Double, val lon: Double, val captured_at: Long, val compass_angle: Double, val is_pano: Boolean)

    private val images = readData("street_images.json", Array<Image>::class.java).toList()

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.segments == listOf("embed")) return viewer(request)
        if (request.segments != listOf("images")) return notFound()
        val url = request.url
        val box = url.queryParameter("bbox")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
        if (box == null || box.size != 4) return badRequest("""{"error":{"message":"bbox must be west,south,east,north","type":"MLYApiException","code":100}}""")
        val fields = url.queryParameter("fields")?.split(',')?.map { it.trim() }.orEmpty()
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 2000
        val found = images.filter { it.lon in box[0]..box[2] && it.lat in box[1]..box[3] }.take(limit)
        return jsonResponse(mapOf("data" to found.map { image ->
            val point = mapOf("type" to "Point", "coordinates" to listOf(image.lon, image.lat))
            val all = linkedMapOf(
                "id" to image.id.toString(), "geometry" to point, "computed_geometry" to point,
                "captured_at" to image.captured_at, "compass_angle" to image.compass_angle, "is_pano" to image.is_pano,
                "thumb_256_url" to request.imageUrl("street-${image.id}-256"),
                "thumb_1024_url" to request.imageUrl("street-${image.id}-1024"),
                "thumb_original_url" to request.imageUrl("street-${image.id}"),
            )
            all.filterKeys { it == "id" || it in fields }
        }))
    }

    private fun viewer(request: RecordedRequest): MockResponse {
        val image = images.firstOrNull { it.id.toString() == request.url.queryParameter("image_key") } ?: return notFound()
        val page = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>Mapillary ${image.id}</title></head>
<body style="margin:0"><img src="${request.imageUrl("street-${image.id}-1024")}" style="width:100%" alt="${image.id}"></body></html>"""
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page)
    }
}
