/*
 * Turns a flow of comparison lists into a flow of their sizes; each collect call collects upstream
 * through a size-forwarding collector.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.catalog.CompareProduct

internal class ComparisonListSizeFlow(
    private val upstream: Flow<List<CompareProduct>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ComparisonListSizeCollector(collector))
    }
}
