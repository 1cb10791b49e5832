/*
 * Groups the order screen's tracker, items helper and cart storage with a mutable flag.
 */
package ordering.orders.navigation

import app.analytics6.ViewActionBatch
import ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper
import ru.belmevo.ordering.data.memory.FullCartStorage

class OrderFragmentDependencies(
    val analyticTracker: ViewActionBatch,
    val productsAppearItemsHelper: OrderingAppearItemsHelper,
    val cartStorage: FullCartStorage
) {
    /**
     * Null until something is cached.
     */
    var cachedResult: Boolean? = null
}
