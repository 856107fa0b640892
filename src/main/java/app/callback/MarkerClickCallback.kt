/*
 * Callback that reports the position of a clicked marker to its handler.
 */
package app.callback

interface MarkerClickCallback {
    fun onMarkerClick(position: Int)
}
