/*
 * Starts the view model's additional info load once an availability result stops loading, then
 * forwards the result unchanged. On Success the load gets the availability data, and on Failure it
 * gets null.
 */
package ru.belmevo.catalog.presentation.product

import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability

class AvailabilityMappedCollector(
    private val downstream: FlowCollector<Result<ProductAvailability>>,
    private val viewModel: ProductViewModel,
    private val brandId: String,
    private val product: Product,
    private val isAvailable: Boolean
) : FlowCollector<Result<ProductAvailability>> {
    override suspend fun emit(value: Result<ProductAvailability>) {
        val isLoading = value is Result.Loading<ProductAvailability>
        val isNotFailure = value !is Result.Failure<ProductAvailability>
        // Only Success passes both checks and starts a load here. Any result type other than
        // Loading, Failure or Success starts none.
        if (!isLoading && isNotFailure)
            if (value is Result.Success<ProductAvailability>)
                viewModel.loadAdditionalInfoByAvailability(
                    brandId = brandId,
                    product = product,
                    isAvailable = isAvailable,
                    productAvailability = value.data
                )
        // A failed availability request still loads the additional info, without availability
        if (!isLoading && value is Result.Failure<ProductAvailability>)
            viewModel.loadAdditionalInfoByAvailability(
                brandId = brandId,
                product = product,
                isAvailable = isAvailable,
                productAvailability = null
            )
        // Every result is forwarded, Loading included, after any load call has been made.
        downstream.emit(value)
    }
}
