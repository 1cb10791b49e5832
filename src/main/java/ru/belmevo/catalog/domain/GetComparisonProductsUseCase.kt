/*
 * Fetches the comparison list from the category data source and replaces the contents of the
 * in-memory comparison storage with it, then publishes that storage. It then sends a status event
 * to analytics and resolves the listed product ids into full products, which it returns.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import catalog.analytics.CompareStatusEvent
import usecase.EmptyParams
import app.catalog.data.CategoryDataSource
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetComparisonProductsUseCase(
    private val analyticTracker: ViewActionBatch,
    private val comparisonListStorage: ComparisonListStorage,
    private val catalogRepository: CategoryDataSource,
    private val getProductsByIdsUseCase: GetProductsByIdsUseCase
) : UseCaseUnary<EmptyParams, List<ProductFull>>() {

    override suspend fun execute(params: EmptyParams): List<ProductFull> {
        val result = catalogRepository.getComparisonList()

        // Clearing before adding makes storage hold exactly the fetched list rather than
        // accumulating entries, and publishItems runs only after both steps.
        with(comparisonListStorage) {
            items.clear()
            items.addAll(result)
            publishItems()
        }

        analyticTracker.dispatch(CompareStatusEvent(result))

        val productIds = result.map { it.productId }

        // An empty comparison list still reaches this call, with an empty id list.
        return getProductsByIdsUseCase.execute(GetProductsByIdsUseCase.Params(productIds))
    }
}
