package com.dalronor.satellitemap.video.player

import app.model.Data
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/** Where playback stood; the next player starts from it (after the screen was stopped). */
data class PlayerState(val currentMediaItemIndex: Int, val positionMs: Long, val isPlaying: Boolean)

/** The pager's one player: its playlist is the videos' links, one item per page, each on repeat. */
class AppPlayer(val player: ExoPlayer) {

    /** null while no playlist is set. */
    val currentPlayerState: PlayerState?
        get() = if (player.mediaItemCount == 0) null
        else PlayerState(player.currentMediaItemIndex, player.currentPosition, player.playWhenReady)

    fun setUpWith(videos: List<Data>, state: PlayerState?) {
        player.setMediaItems(
            videos.map { MediaItem.fromUri(it.link) },
            state?.currentMediaItemIndex ?: 0,
            state?.positionMs ?: 0L
        )
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = state?.isPlaying ?: true
        player.prepare()
    }

    fun playMediaAt(index: Int) {
        if (player.currentMediaItemIndex != index) player.seekTo(index, 0L)
        player.play()
    }

    /** Pauses a playing video, plays a paused one; answers whether it plays now. */
    fun togglePlay(): Boolean {
        player.playWhenReady = !player.playWhenReady
        return player.playWhenReady
    }

    fun release() = player.release()
}
