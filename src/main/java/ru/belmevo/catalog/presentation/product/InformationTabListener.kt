/*
 * Sends analytics for the selected information tab by index: 0 description, 1 specs, 2
 * instructions. The view model's additional info is attached to the product's analytics data
 * first, and the index is remembered so a repeated selection can be told from a switch.
 */
package ru.belmevo.catalog.presentation.product

import analytics.events3.PgProductViewDescriptionEvent as ProductViewDescriptionEvent
import analytics.events3.PgProductViewInstructionEvent as ProductViewInstructionEvent
import analytics.events3.PgProductViewSpecsEvent as ProductViewSpecsEvent
import catalog.analytics.ProductSpecificationsTabViewEvent

internal class InformationTabListener(private val fragment: ProductFragment) :
    Function1<Int, Unit> {

    override fun invoke(position: Int) {
        // If additional info or the product is missing, nothing is sent and lastPosition stays
        // unchanged.
        val additionalInfo = fragment.viewModel.getAdditionalInfo() ?: return
        val product = fragment.viewModel.getProductResult()?.product ?: return
        fragment.viewModel.analyticViewModel.let { analyticViewModel ->
            product.analytic.additionalInfo = additionalInfo
            analyticViewModel.analyticTracker.also { tracker ->
                when (position) {
                    0 -> {
                        tracker.dispatch(ProductViewDescriptionEvent(product))
                    }
                    1 -> {
                        tracker.dispatch(ProductViewSpecsEvent(product))
                        // Sent only when the tab is entered from another tab
                        if (analyticViewModel.lastPosition != position) {
                            ProductSpecificationsTabViewEvent(
                                product = product
                            ).also {
                                tracker.dispatch(it)
                            }
                        }
                    }
                    2 -> {
                        tracker.dispatch(ProductViewInstructionEvent(product))
                    }
                }
            }
            // Recorded after dispatch so the check above compares with the previous tab; other
            // indexes send nothing but are still recorded.
            analyticViewModel.lastPosition = position
        }
    }
}
