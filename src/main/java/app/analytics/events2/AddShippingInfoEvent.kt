/*
 * Builds one shipping-info analytics item for a set of selected cart items and a delivery type.
 * onItem takes bonus and promo amounts from the first obtain point holding every selected item.
 * Prices and lines come from the cart captured before the change, and the delivery type is mapped
 * to a fixed tier name. key() supplies the event name.
 */
package app.analytics.events2

import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.ObtainPoint

data class AddShippingInfoEvent(
    private val cartItemIds: List<CartItemId>,
    private val deliveryType: DeliveryTypeItem.Type,
    private val oldCartFull: AnalyticCart,
    private val obtainPoints: List<ObtainPoint>
) : ItemCollector(),
    KeyProvider,
    ItemCallback {

    private val eventName: String = "add_shipping_info"

    /**
     * With an empty cartItemIds list all() is true, so the first obtain point is used. If no point
     * matches, the bonus and promo amounts fall back to 0.
     */
    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        // First obtain point that contains every selected cart item
        val potentialOrder = obtainPoints.firstOrNull { obtainPoint ->
            cartItemIds.all { cartItemId ->
                obtainPoint.cartItems.any { it.cartItemId == cartItemId }
            }
        }?.potentialOrder

        // Selected ids are wrapped as AnalyticCartItemId.Short so they can be checked against
        // cartItemId on the cart lines. Only availableItems are searched, so sold-out lines never
        // appear in value or items.
        val cartItemsIds = cartItemIds.map { AnalyticCartItemId.Short(it) }
        val cartItems = oldCartFull.availableItems.filter {
            cartItemsIds.contains(it.cartItemId)
        }

        // Value narrows each converted price to Long before summing, so fractions are cut per
        // item: converted prices of 10.6 and 5.7 give 15, not 16. The total quantity is the
        // available count plus the quantities of all sold-out lines.
        addItems(
            analytics.event2.AddShippingInfoEvent(
                currency = oldCartFull.totals.total.currency,
                value = cartItems.sumOf { firebaseAnalyticMapper.convertPrice(it.totalPrice).toLong() },
                items = ArrayList(cartItems
                    .map { item -> firebaseAnalyticMapper.toCartItemInfo(item) }),
                bonusAmount = potentialOrder?.totals?.totalBonusesUsed?.let(firebaseAnalyticMapper::convertPrice)?.toInt() ?: 0,
                productsCost = firebaseAnalyticMapper.getTotalPrice(oldCartFull),
                promocodeAmount = potentialOrder?.totals?.promo?.let(firebaseAnalyticMapper::convertPrice)?.toInt() ?: 0,
                shippingTier = when (deliveryType) {
                    DeliveryTypeItem.Type.DELIVERY -> "delivery"
                    DeliveryTypeItem.Type.DELIVERY_EGC -> "delivery_egc"
                    DeliveryTypeItem.Type.PICKUP -> "internal_pickup"
                    DeliveryTypeItem.Type.PICKPOINT -> "external_pickup"
                },
                coupon = oldCartFull.promoCodes.joinToString(),
                productsQuantityAvailable = oldCartFull.productsQuantityAvailable,
                discountAmount = firebaseAnalyticMapper.getTotalDiscount(oldCartFull),
                productsQuantityTotal = oldCartFull.productsQuantityAvailable +
                    oldCartFull.soldOutLines.sumOf { it.quantity }
            )
        )
    }

    override fun key(): String = eventName
}
