/*
 * Presents a Result stream of availability as a flow of nullable availability; each collect
 * collects the source through AvailabilityMappingCollector, so non-Success results become null.
 */
package ru.belmevo.catalog.presentation.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.ProductAvailability

private class AvailabilityMappingFlow(private val source: Flow<Result<ProductAvailability>>) : Flow<ProductAvailability?> {
    override suspend fun collect(collector: FlowCollector<ProductAvailability?>) {
        source.collect(AvailabilityMappingCollector(collector))
    }
}
