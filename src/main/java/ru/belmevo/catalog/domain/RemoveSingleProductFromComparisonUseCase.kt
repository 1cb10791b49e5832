/*
 * Removes one product from the comparison list and reports it, in the same order as the
 * multi-product removal: data source, then storage, then events. It returns the removed id.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import analytics.events3.RemoveFromCompareListEvent
import analytics.items.AppearItemModel
import app.catalog.data.CategoryDataSource
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import catalog.analytics.CompareStatusEvent

class RemoveSingleProductFromComparisonUseCase(
    private val analyticTracker: ViewActionBatch,
    private val comparisonListStorage: ComparisonListStorage,
    private val repository: CategoryDataSource
) : UseCaseUnary<RemoveSingleProductFromComparisonUseCase.Params, String>() {

    override suspend fun execute(params: Params): String {
        repository.saveCategories(
            categories = listOf(params.productId)
        )
        comparisonListStorage.removeProducts(listOf(params.productId))
        // Both events are built after removeProducts, so the remaining ids and the status items
        // reflect the list without this product. The event's product comes from params.product,
        // not from storage.
        analyticTracker.dispatch(
            RemoveFromCompareListEvent(params.product, comparisonListStorage.getProductIds()),
            CompareStatusEvent(comparisonListStorage.items)
        )
        return params.productId
    }

    data class Params(
        val productId: String,
        val product: AppearItemModel
    )
}
