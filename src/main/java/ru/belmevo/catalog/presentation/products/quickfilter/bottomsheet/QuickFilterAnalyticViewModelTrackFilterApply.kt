/*
 * Reads the current product list view type through the use case, then sends a filters-apply
 * analytics event that pairs it with the given products meta.
 */
package ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet

import analytics.events3.PgFiltersApplyEvent as FiltersApplyEvent
import usecase.EmptyParams
import quickfilter.QuickFilterDependencies
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta

internal suspend fun QuickFilterDependencies.trackFilterApply(
    productsMeta: ProductsMeta
) {
    val viewType: ProductListViewType = getProductListViewTypeUseCase.execute(EmptyParams)
    analyticTracker.track(
        FiltersApplyEvent(
            viewType,
            productsMeta
        )
    )
}
