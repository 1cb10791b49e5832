/*
 * Product click listener that only reports analytics: it tracks the product through the
 * select-item helper with a null first argument, then dispatches a ProductClickSlotEvent for it.
 */
package app.recommendations2

import analytics.events3.ProductClickSlotEvent
import catalog.presentation.adapter.ProductActionListener
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper

class RecommendationProductClickListener(private val plugin: RecommendationsActionHelper) : ProductActionListener {

    override fun onProductClick(product: Product) {
        val tracker = plugin.analyticViewModel
        tracker.selectItemHelper.trackProductEvent(null, product)
        tracker.analyticTracker.dispatch(ProductClickSlotEvent(product))
    }
}
