/*
 * Receives player events: a JcStatus for each status update or state change, plus errors and
 * release.
 */
package player

import com.example.jean.jcplayer.general.JcStatus

interface PlayerStatusListener {
    fun onStatusUpdate(state: JcStatus)
    fun onPlayStarted(state: JcStatus)
    fun onPlayPaused(state: JcStatus)
    fun onPlayCompleted(state: JcStatus)
    fun onPlayStopped(state: JcStatus)
    fun onPlayError(e: Exception)
    fun onPlayerReleased()
}
