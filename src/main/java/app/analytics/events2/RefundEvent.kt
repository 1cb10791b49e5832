/*
 * Builds a Firebase refund item from an order's currency, total value, number and delivery cost
 * when onItem runs, and returns "refund" from key.
 */
package app.analytics.events2

import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.data.model.Order

data class RefundEvent(
    val order: Order
) : ItemCollector(),
    KeyProvider,
    ItemCallback {

    val eventName: String = "refund"

    /**
     * The payload class is written fully qualified because this class has the same simple name;
     * value becomes a Long and shipping an Int.
     */
    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        addItems(
            analytics.event2.RefundEvent(
                currency = order.totals.totalCost.currency,
                value = firebaseAnalyticMapper.convertPrice(order.totals.totalCost).toLong(),
                transactionId = order.number,
                shipping = firebaseAnalyticMapper.convertPrice(order.totals.totalDeliveryCost).toInt(),
            )
        )
    }

    override fun key() = eventName
}
