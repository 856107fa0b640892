package settings

import com.dalronor.satellitemap.R

/**
 * The map marker icons by the index saved as "MarkerNumber": the same 35 entries, in the same
 * order, as the grid in IconListActivity (0 = markr_location, n = markerN).
 */
object MarkerIconHelper {
    private val MARKERS = intArrayOf(
        R.drawable.markr_location,
        R.drawable.marker1, R.drawable.marker2, R.drawable.marker3, R.drawable.marker4,
        R.drawable.marker5, R.drawable.marker6, R.drawable.marker7, R.drawable.marker8,
        R.drawable.marker9, R.drawable.marker10, R.drawable.marker11, R.drawable.marker12,
        R.drawable.marker13, R.drawable.marker14, R.drawable.marker15, R.drawable.marker16,
        R.drawable.marker17, R.drawable.marker18, R.drawable.marker19, R.drawable.marker20,
        R.drawable.marker21, R.drawable.marker22, R.drawable.marker23, R.drawable.marker24,
        R.drawable.marker25, R.drawable.marker26, R.drawable.marker27, R.drawable.marker28,
        R.drawable.marker29, R.drawable.marker30, R.drawable.marker31, R.drawable.marker32,
        R.drawable.marker33, R.drawable.marker34,
    )

    /** The drawable id of marker [index]; an index outside the list gives the first icon. */
    @JvmStatic
    fun getMarkerIcon(index: Int): Int = MARKERS.getOrElse(index) { MARKERS[0] }
}
