/*
 * Narrows an untyped upstream flow to its PageSettled values by collecting it through
 * PageSettledCollector; each collect call collects the upstream again.
 */
package com.dalronor.satellitemap.video.vm

import ic.PageSettled
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageSettledFlow(
    private val upstream: Flow<Any?>,
) : Flow<PageSettled> {
    override suspend fun collect(collector: FlowCollector<PageSettled>) {
        upstream.collect(PageSettledCollector(collector))
    }
}
