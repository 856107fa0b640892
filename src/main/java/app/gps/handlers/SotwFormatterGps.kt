package app.gps.handlers

import android.content.Context
import com.dalronor.satellitemap.R
import kotlin.math.roundToInt

/** Formats an azimuth as whole degrees and the nearest of the eight compass points ("side of the world"). */
class SotwFormatterGps(context: Context) {
    private val points = context.resources.getStringArray(R.array.compass_points)

    /** E.g. 0 -> "0° N", 134.6 -> "135° SE", 359.9 -> "0° N". */
    fun format(azimuth: Float): String {
        val degrees = (azimuth.roundToInt() % 360 + 360) % 360
        return "$degrees° ${points[((degrees + 22.5) / 45).toInt() % 8]}"
    }
}
