/*
 * Checks the video pager in two layers. First, a single untyped flow of results is split by
 * PageSettledFlow, PlayerReadyFlow and PlayerErrorFlow, and each type is mapped to its effect.
 * Then VideoPagerViewModel is driven through start, a settled page, two taps and stop, with a
 * PlayerStateHandle carrying the player index in and out. Work posted to the main looper only runs
 * when the test idles it.
 */
package com.dalronor.satellitemap.video.vm

import android.os.Looper
import app.effects.AnimationEffect
import app.effects.Effect
import app.effects.NoOpEffect
import app.effects.PlayerEffect
import app.effects.PlayerErrorEffect
import app.model.Data
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.video.player.AppPlayer
import com.dalronor.satellitemap.video.player.PlayerState
import com.google.android.exoplayer2.ExoPlayer
import ic.PageSettled
import ic.PlayerError
import ic.PlayerReady
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The street-video pager: results sorted out of one untyped stream, their effects, and where it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoPagerTest {
    /**
     * Four videos, ids 1 to 4, so pages 2 and 3 both exist.
     */
    private val videos = (1..4).map {
        Data(it, "Street $it", 50.0 + it, 14.0, "Walk $it", "https://videos.example/$it.jpg", "https://videos.example/$it.mp4")
    }

    @Test
    fun eachResultReachesOnlyItsOwnFlowAndMapsToItsEffect() = runBlocking {
        val error = IllegalStateException("no codec")
        // The mixed stream, including a null and a String, shows that each flow drops anything
        // that is not its own type.
        val results = flowOf(PageSettled(2), null, PlayerReady, PlayerError(error), "other", PageSettled(3))

        // Order is kept: page 2 comes before page 3.
        assertEquals(listOf(PageSettled(2), PageSettled(3)), PageSettledFlow(results).toList())
        assertEquals(listOf(PlayerReady), PlayerReadyFlow(results).toList())
        assertEquals(listOf(PlayerError(error)), PlayerErrorFlow(results).toList())

        // A settled page only resets the animations; a player error carries its throwable on.
        assertEquals(listOf(NoOpEffect, NoOpEffect), PageSettledFlow(results).map { it.toPageSettledEffect() }.toList())
        // assertSame checks that the throwable passes through as the same object, not a copy.
        assertSame(error, PlayerErrorFlow(results).map { it.toPlayerErrorEffect() }.toList().single().throwable)
    }

    @Test
    fun thePagerOpensWhereTheLastPlayerStoppedAndFollowsSettledPagesAndTaps() {
        val handle = PlayerStateHandle()
        // Stands in for a player stopped earlier at index 2; the view model must open there.
        handle.set(PlayerState(currentMediaItemIndex = 2, positionMs = 0L, isPlaying = true))
        val viewModel = VideoPagerViewModel(VideoPagerRepository { videos }, handle) {
            AppPlayer(ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build())
        }
        val effects = mutableListOf<Effect>()
        // Main.immediate runs the collector on the main looper, which the test idles.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.effects.collect { effects += it } }

        viewModel.startPlayer()
        // Lets the posted loading of videos and the start of the player finish before state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        var state = viewModel.states.value
        assertEquals(videos, state.videos)
        assertEquals(2, state.page)
        assertEquals(2, state.appPlayer!!.player.currentMediaItemIndex)

        viewModel.onPageSettled(3)
        shadowOf(Looper.getMainLooper()).idle()
        state = viewModel.states.value
        assertEquals(3, state.page)
        // Settling on page 3 moves both the page and the player's item index.
        assertEquals(3, state.appPlayer!!.player.currentMediaItemIndex)

        // It was playing: a tap pauses it and shows the pause sign, a second tap plays again.
        viewModel.onPlayerTapped()
        // Both taps are made before idling, so the two animations must still arrive in tap order.
        viewModel.onPlayerTapped()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(NoOpEffect, AnimationEffect(R.drawable.video_pause), AnimationEffect(R.drawable.video_play)),
            effects.filterIsInstance<PlayerEffect>()
        )
        // No other effect type is emitted during the whole run.
        assertEquals(emptyList<Effect>(), effects.filter { it !is PlayerEffect && it !is PlayerErrorEffect })

        // Stopping keeps the page for the next player.
        viewModel.stopPlayer()
        // stopPlayer writes the last index back into the handle, ready for the next view model.
        assertEquals(3, handle.get()!!.currentMediaItemIndex)
        // Stops the collector launched above.
        scope.cancel()
    }
}
