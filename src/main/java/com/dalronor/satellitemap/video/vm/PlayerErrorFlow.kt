/*
 * Narrows an untyped upstream flow to its PlayerError values by collecting it through
 * PlayerErrorCollector; each collect call collects the upstream again.
 */
package com.dalronor.satellitemap.video.vm

import ic.PlayerError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerErrorFlow(
    private val upstream: Flow<Any?>,
) : Flow<PlayerError> {
    override suspend fun collect(collector: FlowCollector<PlayerError>) {
        upstream.collect(PlayerErrorCollector(collector))
    }
}
