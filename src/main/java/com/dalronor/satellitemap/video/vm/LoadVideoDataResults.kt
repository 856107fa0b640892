/*
 * Relays each value of the repository's video data flow, in order, into the given collector until
 * that flow completes.
 */
package com.dalronor.satellitemap.video.vm

import ic.VideoPagerAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun VideoPagerViewModel.loadVideoDataResults(
    collector: FlowCollector<Any?>,
    action: VideoPagerAction.LoadVideoData,
) {
    collector.emitAll(repository.videoData())
}
