/*
 * Sends details of the first order as string filter parameters, plus a transaction flag.
 * openProducts does nothing.
 */
package app.analytics.events3

import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import price.rules.ItemCollector
import ru.belmevo.ordering.data.model.Order

data class LastPurchasedEvent(val orders: List<Order>) : ItemCollector(),
    InsiderNavigator {

    override fun openFilter(
        currentUser: InsiderFilterListener
    ) {
        // Only the first order is used, and an empty list applies no parameters at all, not even
        // the transaction flag.
        val order = orders.firstOrNull() ?: return

        // A missing first item, a null name or a blank name (including whitespace only) all become
        // "N/A".
        val name = order.items.firstOrNull()?.name.orEmpty().run { ifBlank { "N/A" } }
        val deliveryMethod = order.deliveryInfo.type.title.ifBlank { "N/A" }
        val paymentMethod = order.payment.paymentMethod.name.ifBlank { "N/A" }

        currentUser.apply {
            applyParam(QueryParam.StringParam("last_purchased_product", name))
            applyParam(QueryParam.StringParam("last_purchased_delivery_method", deliveryMethod))
            applyParam(QueryParam.StringParam("last_purchased_payment_method", paymentMethod))

            // This is always true once an order exists.
            applyParam(QueryParam.BooleanParam("transaction", true))
        }
    }

    override fun openProducts(
        controller: InsiderProductsListener
    ) = Unit

}
