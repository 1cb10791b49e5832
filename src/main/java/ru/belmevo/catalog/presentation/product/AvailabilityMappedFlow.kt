/*
 * Wraps an availability flow so that each collection runs through AvailabilityMappedCollector,
 * which starts the additional info load.
 */
package ru.belmevo.catalog.presentation.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability

/**
 * Passes availability results through unchanged, starting the additional info load on success or failure.
 */
class AvailabilityMappedFlow(
    private val upstream: Flow<Result<ProductAvailability>>,
    private val viewModel: ProductViewModel,
    private val brandId: String,
    private val product: Product,
    private val isAvailable: Boolean
) : Flow<Result<ProductAvailability>> {
    override suspend fun collect(collector: FlowCollector<Result<ProductAvailability>>) {
        // Each collect builds a fresh collector with the same brand, product and flag. Collecting
        // twice therefore starts the load again for each final result.
        upstream.collect(AvailabilityMappedCollector(
            collector,
            viewModel,
            brandId,
            product,
            isAvailable,
        ))
    }
}
