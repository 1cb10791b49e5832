package app.catalog.recommendations

import analytics.events3.ProductClickSlotEvent
import app.analytics6.ViewActionBatch
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper
import ru.belmevo.catalog.analytic.helper.CatalogAppearSlotHelper
import ru.belmevo.catalog.data.model.Product

/**
 * Groups the batch tracker with the item and slot appear helpers; a product tap goes to the tracker.
 */
class CatalogAppearAnalytics(
    val analyticTracker: ViewActionBatch,
    val appearItemsHelper: CatalogAppearItemsHelper,
    val appearSlotHelper: CatalogAppearSlotHelper
) {
    /** A tap on a product of the slot. */
    fun trackProductClickEvent(product: Product) = analyticTracker.dispatch(ProductClickSlotEvent(product))
}
