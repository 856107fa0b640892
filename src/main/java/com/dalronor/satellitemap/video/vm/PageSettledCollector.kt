/*
 * Forwards to the wrapped collector only values that are PageSettled instances and drops every
 * other value without error.
 */
package com.dalronor.satellitemap.video.vm

import ic.PageSettled
import kotlinx.coroutines.flow.FlowCollector

class PageSettledCollector<T>(
    private val collector: FlowCollector<PageSettled>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PageSettled) {
            collector.emit(value)
        }
    }
}
