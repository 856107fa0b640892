/*
 * Checks, with no network, both ends of the webcam list: the URL that WebCamService builds, and
 * how a sample answer maps into WebCamResponse. The first test reads the URL of a call from
 * RetrofitFactory that is built but never run. The second parses an inline JSON answer with Gson
 * and reads its single webcam.
 */
package webcam

import app.webcam.WebCamResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Windy webcams v2 list request and the answer the webcam list reads. */
@RunWith(RobolectricTestRunner::class)
class WebCamApiTest {

    @Test
    fun theListRequestPutsCountryAndLimitInThePathAndAsksForPlayerAndImage() {
        val service = RetrofitFactory.buildRetrofitService(WebCamService::class.java, "https://api.windy.com/api/webcams/v2/")
        // request() builds the request from the service's annotations without sending it, so the
        // key does not need to be valid.
        val url = service.getWebCamFromApi(country = "DE", limit = 50, key = "k1", show = "webcams:player,image").request().url
        // Country and limit are written as name=value path segments, not as query parameters.
        assertEquals("/api/webcams/v2/list/country=DE/limit=50", url.encodedPath)
        assertEquals("k1", url.queryParameter("key"))
        assertEquals("webcams:player,image", url.queryParameter("show"))
    }

    @Test
    fun theAnswerGivesEachWebcamsPreviewAndLifetimePlayer() {
        val json = """
            {"status": "OK", "result": {"offset": 0, "limit": 50, "total": 1, "webcams": [{
              "id": "1", "status": "active", "title": "Berlin: Alexanderplatz",
              "image": {
                "current": {"icon": "https://images.example/i.jpg", "preview": "https://images.example/p.jpg",
                            "thumbnail": "https://images.example/t.jpg", "toenail": "https://images.example/n.jpg"},
                "daylight": {"icon": "", "preview": "https://images.example/dp.jpg", "thumbnail": "", "toenail": ""},
                "sizes": {"icon": {"width": 48, "height": 48}, "preview": {"width": 400, "height": 224},
                          "thumbnail": {"width": 200, "height": 112}, "toenail": {"width": 200, "height": 112}},
                "update": 1700000000},
              "player": {
                "live": {"available": false, "embed": ""},
                "day": {"available": true, "embed": "https://players.example/day/1", "link": "https://players.example/d/1"},
                "month": {"available": true, "embed": "https://players.example/month/1", "link": "https://players.example/m/1"},
                "year": {"available": true, "embed": "https://players.example/year/1", "link": "https://players.example/y/1"},
                "lifetime": {"available": true, "embed": "https://players.example/lifetime/1", "link": "https://players.example/l/1"}}
            }]}}
        """
        // Gson matches JSON keys to field names, so a renamed field in the response classes would
        // come back null and fail these checks.
        val response = Gson().fromJson(json, WebCamResponse::class.java)
        val cams = response.result.webcams
        assertEquals(1, cams.size)
        // The list shows image.current.preview; a tap opens player.lifetime.embed.
        assertEquals("https://images.example/p.jpg", cams[0].image.current.preview)
        assertEquals("https://players.example/lifetime/1", cams[0].player.lifetime.embed)
        // The width of 400 shows that the nested sizes objects map as numbers, not only the URLs.
        assertEquals(400, cams[0].image.sizes.preview.width)
    }
}
