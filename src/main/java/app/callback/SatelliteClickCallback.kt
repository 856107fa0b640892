/*
 * Callback that reports a clicked satellite's name together with its numeric id.
 */
package app.callback

interface SatelliteClickCallback {
    fun onClickSatelliteName(name: String, id: Int)
}
