/*
 * Removes several products from the comparison list in one call, then reports the clearing. The
 * removed ids go to the data source first and are then dropped from comparison storage. The event
 * is built last, so the ids it reads are the ones still left.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import analytics.events3.ClearCompareListEvent
import app.catalog.data.CategoryDataSource
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class RemoveProductsFromComparisonUseCase(
    private val analyticTracker: ViewActionBatch,
    private val comparisonListStorage: ComparisonListStorage,
    private val repository: CategoryDataSource
) : UseCaseUnary<RemoveProductsFromComparisonUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // Ids keep the order of params.products, and an empty list still passes through every
        // step.
        val deletedProductIds = params.products.map(ProductFull::id)

        repository.saveCategories(
            categories = deletedProductIds
        )

        comparisonListStorage.removeProducts(deletedProductIds)

        analyticTracker.dispatch(
            ClearCompareListEvent(params.products, comparisonListStorage.getProductIds())
        )
    }

    data class Params(
        val products: List<ProductFull>
    )
}
