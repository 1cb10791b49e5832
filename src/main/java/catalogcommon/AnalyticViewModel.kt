package catalogcommon

import app.analytics6.ViewActionBatch
import cart.tracking.ChunkedRequestFactory
import dispatchers.DispatcherProvider
import catalog.analytics.HistoryBrowsePageVisitEvent
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper

/**
 * The analytics of the recently viewed products screen: the tracker its events go to and the helper
 * that reports the product cells shown.
 */
class AnalyticViewModel @JvmOverloads constructor(
    val analyticTracker: ViewActionBatch,
    val appearItemsHelper: CatalogAppearItemsHelper = CatalogAppearItemsHelper(analyticTracker, ChunkedRequestFactory(), DispatcherProvider())
) {

    /** The screen was opened (history_browse_page_visit). */
    fun trackPageVisit() = analyticTracker.dispatch(HistoryBrowsePageVisitEvent)

    /** A sort picked on a product's reviews screen. */
    fun trackSortChanged(product: ru.belmevo.catalog.data.model.Product, sort: app.catalog.Sort) =
        analyticTracker.dispatch(catalog.analytics.ReviewsSortChangedEvent(product, sort))
}
