package com.dalronor.satellitemap.video.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.effects.AnimationEffect
import app.effects.Effect
import app.model.Data
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.video.player.AppPlayer
import com.dalronor.satellitemap.video.player.PlayerState
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import ic.PageSettled
import ic.PlayerError
import ic.PlayerReady
import ic.VideoPagerAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The videos the pager shows; videos() gives the current list each time it is loaded. */
class VideoPagerRepository(private val videos: () -> List<Data>) {
    fun videoData(): Flow<List<Data>> = flow { emit(videos()) }
}

/** Keeps the player state while no player exists (between stop and start). */
class PlayerStateHandle {
    private var state: PlayerState? = null
    fun get(): PlayerState? = state
    fun set(playerState: PlayerState?) {
        state = playerState
    }
}

/**
 * What the pager shows: the player (null while stopped), the videos, the page the player is on,
 * and whether its first frame is drawn (until then the page shows the preview image).
 */
data class ViewState(
    val appPlayer: AppPlayer? = null,
    val videos: List<Data> = emptyList(),
    val page: Int = 0,
    val showPlayer: Boolean = false,
)

class VideoPagerViewModel(
    val repository: VideoPagerRepository,
    val handle: PlayerStateHandle,
    private val newPlayer: () -> AppPlayer,
) : ViewModel() {

    val states = MutableStateFlow(ViewState())

    /** Untyped results of the player and the pager (PlayerReady, PlayerError, PageSettled). */
    private val results = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    private val tapEffects = MutableSharedFlow<Effect>(extraBufferCapacity = 16)

    /** Shown once: a settled page resets the animations, a player error is reported, a tap animates. */
    val effects: Flow<Effect> = merge(
        PageSettledFlow(results).map { it.toPageSettledEffect() },
        PlayerErrorFlow(results).map { it.toPlayerErrorEffect() },
        tapEffects,
    )

    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            results.tryEmit(PlayerReady)
        }

        override fun onPlayerError(error: PlaybackException) {
            results.tryEmit(PlayerError(error))
        }
    }

    init {
        viewModelScope.launch {
            PlayerReadyFlow(results).collect { states.update { it.copy(showPlayer = true) } }
        }
        viewModelScope.launch {
            PageSettledFlow(results).collect { settled ->
                states.value.appPlayer?.playMediaAt(settled.page)
                states.update {
                    if (it.page == settled.page) it else it.copy(page = settled.page, showPlayer = false)
                }
            }
        }
    }

    /** Makes the player (the pager is started) and loads the videos into it. */
    fun startPlayer() {
        if (states.value.appPlayer != null) return
        val appPlayer = newPlayer()
        appPlayer.player.addListener(playerListener)
        states.update { it.copy(appPlayer = appPlayer, showPlayer = false) }
        viewModelScope.launch {
            VideosLoadedFlow(flow { loadVideoDataResults(this, VideoPagerAction.LoadVideoData) }, this@VideoPagerViewModel)
                .collect { loaded -> states.update { it.copy(videos = loaded.videos, page = loaded.initialPosition) } }
        }
    }

    /** Keeps where playback stood and frees the player (the pager is stopped). */
    fun stopPlayer() {
        val appPlayer = states.value.appPlayer ?: return
        handle.set(appPlayer.currentPlayerState)
        appPlayer.release()
        states.update { it.copy(appPlayer = null, showPlayer = false) }
    }

    fun onPageSettled(page: Int) {
        results.tryEmit(PageSettled(page))
    }

    /** A tap on the video pauses or plays it and shows which. */
    fun onPlayerTapped() {
        val playing = states.value.appPlayer?.togglePlay() ?: return
        tapEffects.tryEmit(AnimationEffect(if (playing) R.drawable.video_play else R.drawable.video_pause))
    }

    override fun onCleared() {
        stopPlayer()
    }
}
