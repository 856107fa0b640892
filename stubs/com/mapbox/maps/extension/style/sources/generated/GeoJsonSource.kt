// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.GeoJson
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

/** A source holding GeoJSON data. */
class GeoJsonSource(builder: Builder) : Source(builder.sourceId) {
    /** The data given, e.g. a LineString; replaced by featureCollection. */
    var data: GeoJson? = builder.data
        private set

    fun featureCollection(value: FeatureCollection) = apply { data = value }

    class Builder(val sourceId: String) {
        internal var data: GeoJson? = null

        fun geometry(geometry: Geometry) = apply { data = geometry }
        fun build() = GeoJsonSource(this)
    }
}

/** geoJsonSource("id") { geometry(lineString) } */
fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
