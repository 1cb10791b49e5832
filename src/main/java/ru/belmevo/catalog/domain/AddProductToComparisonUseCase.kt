/*
 * Adds a product to the in-memory comparison list and returns its id. It first calls
 * removeCategory on the category source with the product id, then appends the entry, pulses
 * eventState with the id and then null, publishes the updated items, and dispatches analytics
 * built from the list after the addition.
 */
package ru.belmevo.catalog.domain

import catalog.analytics.CompareStatusEvent
import app.catalog.CompareProduct
import analytics.events3.AddToCompareListEvent
import app.catalog.data.CategoryDataSource
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.analytics6.ViewActionBatch

class AddProductToComparisonUseCase(
    private val analyticTracker: ViewActionBatch,
    private val comparisonListStorage: ComparisonListStorage,
    private val repository: CategoryDataSource,
) : UseCaseUnary<AddProductToComparisonUseCase.Params, String>() {

    override suspend fun execute(params: Params): String {
        val productId = params.product.id
        repository.removeCategory(productId)
        comparisonListStorage.items.add(CompareProduct(productId, null))
        // emit the added product id, then reset the state
        comparisonListStorage.eventState.tryEmit(productId)
        comparisonListStorage.eventState.tryEmit(null)

        // Publishing runs after the add, so observers receive a list that already contains the new
        // product.
        comparisonListStorage.publishItems()

        analyticTracker.dispatch(
            AddToCompareListEvent(
                params.product,
                comparisonListStorage.getProductIds(),
            ),
            CompareStatusEvent(comparisonListStorage.items),
        )
        return productId
    }

    data class Params(
        val product: Product,
    )
}
