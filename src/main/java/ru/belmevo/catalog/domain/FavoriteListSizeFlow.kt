/*
 * Turns a flow of favorites lists into a flow of their sizes; each collect call collects upstream
 * through a size-forwarding collector.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.catalog.FavoriteProduct

internal class FavoriteListSizeFlow(
    private val upstream: Flow<List<FavoriteProduct>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(FavoriteListSizeCollector(collector))
    }
}
