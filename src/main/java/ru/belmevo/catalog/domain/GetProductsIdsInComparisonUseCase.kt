/*
 * Refreshes the in-memory comparison list from the category data source. It reports the loaded ids
 * to analytics, then overwrites the shared storage contents and publishes them to subscribers.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import app.media.metadata.InstanceHolder
import catalog.analytics.CompareStatusEvent
import app.catalog.data.CategoryDataSource
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProductsIdsInComparisonUseCase(
    private val analyticTracker: ViewActionBatch,
    private val comparisonListStorage: ComparisonListStorage,
    private val catalogRepository: CategoryDataSource,
) : UseCaseUnary<InstanceHolder, Unit>() {
    override suspend fun execute(params: InstanceHolder) {
        val ids = catalogRepository.getComparisonList()
        // The analytics event carries the same ids that are stored next, and it is sent before the
        // storage changes.
        analyticTracker.dispatch(CompareStatusEvent(ids))
        // Replace the stored comparison list with the loaded ids and notify observers
        comparisonListStorage.items.clear()
        comparisonListStorage.items.addAll(ids)
        // Publishing comes after both clear and addAll, so subscribers get the full new list
        // rather than an emptied one.
        comparisonListStorage.publishItems()
    }
}
