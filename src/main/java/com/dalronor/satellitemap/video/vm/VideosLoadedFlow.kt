/*
 * Turns every upstream value into a VideosLoaded event through VideosLoadedCollector, which treats
 * the value as a list of Data and sets up the view model's player.
 */
package com.dalronor.satellitemap.video.vm

import ic.VideosLoaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideosLoadedFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: VideoPagerViewModel,
) : Flow<VideosLoaded> {
    override suspend fun collect(collector: FlowCollector<VideosLoaded>) {
        upstream.collect(VideosLoadedCollector(collector, viewModel))
    }
}
