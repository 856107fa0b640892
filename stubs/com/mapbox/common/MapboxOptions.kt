// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.common

/** The access token the app sets before inflating a map; kept, sent nowhere. */
object MapboxOptions {
    @JvmStatic
    var accessToken: String = ""
}
