/*
 * Forwards to the wrapped collector only values that are PlayerReady instances and drops every
 * other value without error.
 */
package com.dalronor.satellitemap.video.vm

import ic.PlayerReady
import kotlinx.coroutines.flow.FlowCollector

class PlayerReadyCollector<T>(
    private val collector: FlowCollector<PlayerReady>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PlayerReady) {
            collector.emit(value)
        }
    }
}
