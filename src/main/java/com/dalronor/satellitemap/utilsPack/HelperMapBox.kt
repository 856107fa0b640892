package com.dalronor.satellitemap.utilsPack

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.light.generated.AmbientLight
import com.mapbox.maps.extension.style.light.generated.DirectionalLight
import com.mapbox.maps.extension.style.light.setLight
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import settings.MarkerIconHelper

/** Map helpers shared by the map screens: 3D buildings and lights, 2D/3D camera, the user's marker. */
object HelperMapBox {
    /** Extruded buildings from the style's "composite" source (layer "3d-buildings", from zoom 15). */
    @JvmStatic
    fun setupBuildings(style: Style) {
        if (style.styleLayerExists("3d-buildings")) return
        style.addLayer(
            FillExtrusionLayer("3d-buildings", "composite")
                .sourceLayer("building")
                .filter(Expression.eq(Expression.get("extrude"), Expression.literal("true")))
                .minZoom(15.0)
                .fillExtrusionColor(Color.parseColor("#aaaaaa"))
                .fillExtrusionHeight(Expression.get("height"))
                .fillExtrusionBase(Expression.get("min_height"))
                .fillExtrusionOpacity(0.6)
                .fillExtrusionAmbientOcclusionIntensity(0.3)
                .fillExtrusionAmbientOcclusionRadius(3.0)
        )
    }

    /** Soft ambient light plus a directional light that casts the buildings' shadows. */
    @JvmStatic
    fun setupLights3D(style: Style) {
        style.setLight(
            AmbientLight("ambient").color(Color.WHITE).intensity(0.5),
            DirectionalLight("directional").color(Color.WHITE).intensity(0.5)
                .direction(listOf(210.0, 30.0)).castShadows(true)
        )
    }

    /** Tilts the camera (pitch 70, bearing 225, zoom 15) over 2 s, keeping its centre. */
    @JvmStatic
    fun set3DView(mapView: MapView) {
        mapView.mapboxMap.easeTo(
            CameraOptions.Builder().pitch(70.0).bearing(225.0).zoom(15.0).build(),
            MapAnimationOptions.Builder().duration(2000).build()
        )
    }

    /** Straight down, north up, over 2 s, keeping centre and zoom. */
    @JvmStatic
    fun set2DView(mapView: MapView) {
        mapView.mapboxMap.easeTo(
            CameraOptions.Builder().pitch(0.0).bearing(0.0).build(),
            MapAnimationOptions.Builder().duration(2000).build()
        )
    }

    /** Adds a marker at [lng], [lat] with the icon chosen in the marker list ([markerIndex]). */
    @JvmStatic
    fun addAnnotationToMap(context: Context, lng: Double, lat: Double, mapView: MapView, markerIndex: Int) {
        val icon = bitmapFromDrawableRes(context, MarkerIconHelper.getMarkerIcon(markerIndex)) ?: return
        mapView.annotations.createPointAnnotationManager().create(
            PointAnnotationOptions().withPoint(Point.fromLngLat(lng, lat)).withIconImage(icon)
        )
    }

    /** The drawable as a bitmap (its own for a bitmap drawable, else drawn at its intrinsic size). */
    @JvmStatic
    fun bitmapFromDrawableRes(context: Context, @DrawableRes resourceId: Int): Bitmap? {
        val drawable = AppCompatResources.getDrawable(context, resourceId) ?: return null
        if (drawable is BitmapDrawable) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
