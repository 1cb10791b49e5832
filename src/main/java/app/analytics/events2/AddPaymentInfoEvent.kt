/*
 * Builds one payment-info analytics item when onItem is called with a mapper. It pairs the money
 * totals of the chosen obtain point with the cart as it was before the change, and adds the result
 * to the inherited collector. key() supplies the event name under which the item is filed.
 */
package app.analytics.events2

import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint

data class AddPaymentInfoEvent(
    private val paymentMethodId: String,
    private val obtainPoint: AnalyticObtainPoint,
    private val oldCartFull: AnalyticCart
) : ItemCollector(),
    KeyProvider,
    ItemCallback {

    /**
     * Returned by key(), and the same for every instance.
     */
    private val eventName: String = "add_payment_info"

    /**
     * Each price is converted by the mapper and then narrowed, value to Long and the three amounts
     * to Int, so any fractional part is dropped. The coupon string is the cart's promo codes
     * joined with ", ".
     */
    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        // Money totals come from the chosen obtain point. Coupons, quantities, total price and
        // items come from the cart before the change, and the items are limited to that point's
        // potential order.
        addItems(
            analytics.event2.AddPaymentInfoEvent(
                currency = obtainPoint.totals.totalCost.currency,
                value = firebaseAnalyticMapper.convertPrice(obtainPoint.totals.totalCost).toLong(),
                coupon = oldCartFull.promoCodes.joinToString(),
                paymentType = paymentMethodId,
                bonusAmount = firebaseAnalyticMapper.convertPrice(obtainPoint.totals.totalBonusesUsed).toInt(),
                discountAmount = firebaseAnalyticMapper.convertPrice(obtainPoint.totals.catalogDiscount).toInt(),
                promocodeAmount = firebaseAnalyticMapper.convertPrice(obtainPoint.totals.promo).toInt(),
                productsQuantityAvailable = oldCartFull.productsQuantityAvailable,
                productsCost = firebaseAnalyticMapper.getTotalPrice(oldCartFull),
                productsQuantityTotal = oldCartFull.productsQuantityTotal,
                items = oldCartFull.getItemsForPotentialOrder(obtainPoint.potentialOrderId)
                    .mapTo(ArrayList()) { firebaseAnalyticMapper.toCartItemInfo(it) }
            )
        )
    }

    override fun key(): String = eventName
}
