package welrera

import app.analytics6.ViewActionBatch
import cart.tracking.ProductTracker

class AnalyticViewModel(
    val analyticTracker: ViewActionBatch,
    val selectItemHelper: ProductTracker
) {

    /**
     * Cleared at the start of every new image search.
     */
    val selectedItems: ArrayList<Any> = ArrayList()

    var selected: Boolean = false
}
