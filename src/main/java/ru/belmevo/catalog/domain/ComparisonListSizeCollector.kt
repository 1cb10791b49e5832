/*
 * Forwards the size of each comparison list it receives to a downstream collector, emitting one
 * integer per list.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.flow.FlowCollector
import app.catalog.CompareProduct

internal class ComparisonListSizeCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<List<CompareProduct>> {
    override suspend fun emit(value: List<CompareProduct>) {
        downstream.emit(value.size)
    }
}
