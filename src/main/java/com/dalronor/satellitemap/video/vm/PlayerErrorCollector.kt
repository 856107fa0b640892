/*
 * Forwards to the wrapped collector only values that are PlayerError instances and drops every
 * other value without error.
 */
package com.dalronor.satellitemap.video.vm

import ic.PlayerError
import kotlinx.coroutines.flow.FlowCollector

class PlayerErrorCollector<T>(
    private val collector: FlowCollector<PlayerError>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PlayerError) {
            collector.emit(value)
        }
    }
}
