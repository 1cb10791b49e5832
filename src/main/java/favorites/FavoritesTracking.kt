package favorites

import app.analytics6.ViewActionBatch
import cart.tracking.ProductTracker
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper

/**
 * Holds the analytics tracker together with the item selection and appearance helpers.
 */
class FavoritesTracking(
    val analyticTracker: ViewActionBatch,
    val selectItemHelper: ProductTracker,
    val appearItemsHelper: CatalogAppearItemsHelper
)
