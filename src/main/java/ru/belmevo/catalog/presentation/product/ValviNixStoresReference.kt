/*
 * Logs a check-stock analytics event, then navigates to the stores screen for the SKU with the
 * availability filter flag.
 */
package ru.belmevo.catalog.presentation.product

import analytics.events3.PgProductCheckStockEvent
import app.product.ui.ProductToValviNixStoresAction
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class ValviNixStoresReference(private val model: ProductViewModel) :
    Function2<String, Boolean, Unit> {

    override fun invoke(skuId: String, onlyAvailableFilter: Boolean) {
        // The event carries the SKU id via the product's analytics data; without a loaded product
        // it is skipped, but navigation still proceeds.
        model.getProductResult()?.product?.let { product ->
            product.analytic.skuId = skuId
            model.analyticViewModel.analyticTracker.also {
                it.dispatch(PgProductCheckStockEvent(product))
            }
        }
        val action = ProductToValviNixStoresAction(skuId, onlyAvailableFilter)
        model.navigate(NavigationCommand.To(action))
    }
}
