/*
 * Forwards the size of each favorites list it receives to a downstream collector, emitting one
 * integer per list.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.flow.FlowCollector
import app.catalog.FavoriteProduct

internal class FavoriteListSizeCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<List<FavoriteProduct>> {
    override suspend fun emit(value: List<FavoriteProduct>) {
        downstream.emit(value.size)
    }
}
