package ru.belmevo.catalog.presentation.filter

import analytics.events3.FiltersApplyEvent
import ru.belmevo.catalog.data.model.ProductsMeta

/** Sends the filter apply event together with the current product list view type. */
internal suspend fun FilterAnalyticViewModel.trackFilterApply(meta: ProductsMeta) {
    // View type is read when the event is sent, reflecting the current list mode.
    analyticTracker.track(
        FiltersApplyEvent(
            listViewType = getProductListViewTypeUseCase.repository.getProductListViewType(),
            meta = meta
        )
    )
}
