package ru.belmevo.catalog.presentation.filter

import analytics.events3.PgFiltersApplyEvent as FiltersApplyEvent
import catalog.filter.FilterAnalyticViewModel
import usecase.EmptyParams
import ru.belmevo.catalog.data.model.ProductsMeta

/** Sends the filter apply event together with the current product list view type. */
internal suspend fun FilterAnalyticViewModel.trackFilterApply(meta: ProductsMeta) {
    // View type is read when the event is sent, reflecting the current list mode.
    analyticTracker.track(
        FiltersApplyEvent(
            format = getProductListViewTypeUseCase.execute(EmptyParams),
            meta = meta
        )
    )
}
