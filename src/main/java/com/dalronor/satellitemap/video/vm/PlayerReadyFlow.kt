/*
 * Narrows an untyped upstream flow to its PlayerReady values by collecting it through
 * PlayerReadyCollector; each collect call collects the upstream again.
 */
package com.dalronor.satellitemap.video.vm

import ic.PlayerReady
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerReadyFlow(
    private val upstream: Flow<Any?>,
) : Flow<PlayerReady> {
    override suspend fun collect(collector: FlowCollector<PlayerReady>) {
        upstream.collect(PlayerReadyCollector(collector))
    }
}
