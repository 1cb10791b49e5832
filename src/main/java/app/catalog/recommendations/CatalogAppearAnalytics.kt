package app.catalog.recommendations

import app.analytics6.ViewActionBatch
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper
import ru.belmevo.catalog.analytic.helper.CatalogAppearSlotHelper

/**
 * Only groups the batch tracker with the item and slot appear helpers.
 */
class CatalogAppearAnalytics(
    val analyticTracker: ViewActionBatch,
    val appearItemsHelper: CatalogAppearItemsHelper,
    val appearSlotHelper: CatalogAppearSlotHelper
)
