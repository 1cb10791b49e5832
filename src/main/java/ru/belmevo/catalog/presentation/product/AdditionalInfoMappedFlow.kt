package ru.belmevo.catalog.presentation.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAdditionalInfo

/**
 * Passes additional info results through unchanged, applying successful ones to the view model and the product.
 */
class AdditionalInfoMappedFlow(
    private val upstream: Flow<Result<ProductAdditionalInfo>>,
    private val viewModel: ProductViewModel,
    private val product: Product
) : Flow<Result<ProductAdditionalInfo>> {
    /**
     * Each collection gets its own collector, so every collector of this flow applies each
     * successful result to the view model and product again.
     */
    override suspend fun collect(collector: FlowCollector<Result<ProductAdditionalInfo>>) {
        upstream.collect(AdditionalInfoMappedCollector(collector, viewModel, product))
    }
}
