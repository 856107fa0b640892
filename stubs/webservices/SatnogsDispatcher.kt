// Stands in for the SatNOGS DB satellite pages (db.satnogs.org/satellite/<id>): an HTML page for a
// satellite of data/satellites.json, looked up by NORAD id or SatNOGS id, with the navbar search field
// and button (a search redirects to the page of the id searched for), the name / alternate names /
// ids / country list, and the Status, Image and Description cards; an unknown id gets the
// "No results found" page.
package webservices

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.jsoup.nodes.Entities

class SatnogsDispatcher : Dispatcher() {
    private val satellites = loadSatellites().satellites

    override fun dispatch(request: RecordedRequest): MockResponse {
        val s = request.segments.filter { it.isNotEmpty() }
        if (s == listOf("search")) {
            val q = request.url.queryParameter("q").orEmpty().trim()
            return MockResponse().setResponseCode(302).setHeader("Location", request.url.resolve("/satnogs/satellite/").toString() + q)
        }
        if (s.size != 2 || s[0] != "satellite") return notFound()
        val sat = satellites.firstOrNull { it.satid.toString() == s[1] || it.satnogsId.equals(s[1], ignoreCase = true) }
        val body = if (sat == null) {
            """<div class="container-fluid m-2"><h4>No results found</h4><p>No satellite matches "${e(s[1])}".</p></div>"""
        } else {
            """<div class="container-fluid m-2"><h2>${e(sat.satname)}</h2>
<dl><dt>Name</dt><dd>${e(sat.satname)}</dd>
<dt>Alternate Names</dt><dd>${e(sat.alternateNames)}</dd>
<dt>Satellite ID</dt><dd>${e(sat.satnogsId)}</dd>
<dt>NORAD ID</dt><dd>${sat.satid}</dd>
<dt>Countries of Origin</dt><dd><span class="mb-0">${e(sat.countries)}</span></dd></dl>
<div class="card card-info"><div class="card-header">Status</div><div class="card-body"><div class="col"><span class="h6">${e(sat.state)}</span><p class="mb-0">Launched ${sat.launchDate.take(4)}</p></div></div></div>
<div class="card card-info"><div class="card-header">Image</div><div class="card-body"><img src="${request.imageUrl("satellite-${sat.satid}")}" alt="${e(sat.satname)}"></div></div>
<div class="card card-info"><div class="card-header">Description</div><div class="card-body"><p>${e(sat.description)}</p></div></div>
</div>"""
        }
        val page = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>SatNOGS DB</title></head><body>
<nav class="navbar"><form action="${request.url.resolve("/satnogs/search/")}"><input id="search" name="q" type="text"><button class="btn btn-navbar-satnogs" type="submit">Search</button></form></nav>
$body
</body></html>"""
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page)
    }

    private fun e(text: String) = Entities.escape(text)
}
