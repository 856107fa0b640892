package com.dalronor.satellitemap.activityPack.mapilary

import com.mapbox.geojson.Point
import model.MapillarySearchResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** Mapillary's image search (Graph API v4). */
interface MapillaryApi {

    /** Images inside [bbox] ("minLon,minLat,maxLon,maxLat"), with the [fields] asked for. */
    @GET("images")
    fun searchImages(
        @Query("fields") fields: String,
        @Query("bbox") bbox: String,
        @Query("limit") limit: Int,
        @Query("access_token") accessToken: String,
    ): Call<MapillarySearchResponse>

    companion object {
        const val BASE_URL = "https://graph.mapillary.com/"
        const val VIEWER_BASE_URL = "https://www.mapillary.com/"
        const val MAPILLARY_ACCESS_TOKEN = "YOUR_MAPILLARY_ACCESS_TOKEN"

        /** Half the side of the searched square, in degrees (about 500 m north-south). */
        const val SEARCH_RADIUS_DEG = 0.005

        /** Mapillary's public viewer page showing one image. */
        fun viewerUrl(imageId: Long) =
            System.getProperty("satellitemap.url.mapillaryweb", VIEWER_BASE_URL) + "embed?image_key=$imageId&style=photo"

        /** Where [image] was taken: its GeoJSON point, longitude first. */
        fun imagePoint(image: MapillaryImage): Point =
            Point.fromLngLat(image.geometry.coordinates[0], image.geometry.coordinates[1])

        fun create(): MapillaryApi = Retrofit.Builder()
            .baseUrl(System.getProperty("satellitemap.url.mapillary", BASE_URL)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MapillaryApi::class.java)

        /** The search for up to 50 images in the square around [point]. */
        fun searchNear(api: MapillaryApi, point: Point): Call<MapillarySearchResponse> {
            val bbox = listOf(
                point.longitude() - SEARCH_RADIUS_DEG, point.latitude() - SEARCH_RADIUS_DEG,
                point.longitude() + SEARCH_RADIUS_DEG, point.latitude() + SEARCH_RADIUS_DEG,
            ).joinToString(",")
            return api.searchImages("id,geometry", bbox, 50, MAPILLARY_ACCESS_TOKEN)
        }
    }
}
