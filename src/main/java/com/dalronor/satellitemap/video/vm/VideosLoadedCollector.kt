package com.dalronor.satellitemap.video.vm

import app.model.Data
import ic.VideosLoaded
import kotlinx.coroutines.flow.FlowCollector

class VideosLoadedCollector<T>(
    private val collector: FlowCollector<VideosLoaded>,
    private val viewModel: VideoPagerViewModel,
) : FlowCollector<T> {
    // Prepares the player with the loaded videos and reports the item index to start from.
    override suspend fun emit(value: T) {
        // Upstream values must be lists of Data; a non-list value throws ClassCastException here.
        val videos = value as List<Data>
        val player = viewModel.states.value.appPlayer
        when {
            player != null -> player.setUpWith(videos, viewModel.handle.get())
            else -> Unit
        }
        // Read after setUpWith so any index it sets is picked up; with no player or player state
        // the start index is 0.
        val initialIndex = player?.currentPlayerState?.currentMediaItemIndex ?: 0
        collector.emit(VideosLoaded(videos, initialPosition = initialIndex))
    }
}
