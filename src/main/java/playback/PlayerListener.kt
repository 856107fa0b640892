/*
 * Declares one callback per playback event; every callback except onComplete and onError receives
 * the player's JcStatus.
 */
package playback

import com.example.jean.jcplayer.general.JcStatus

interface PlayerListener {

    fun onPlay(jcStatus: JcStatus)

    fun onPause(jcStatus: JcStatus)

    fun onComplete()

    fun onContinue(jcStatus: JcStatus)

    fun onError(throwable: Throwable)

    fun onPreparing(jcStatus: JcStatus)

    fun onTimeChanged(jcStatus: JcStatus)

    fun onStop(jcStatus: JcStatus)
}
