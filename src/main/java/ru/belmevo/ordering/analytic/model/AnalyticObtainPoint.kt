/*
 * Gives two obtain point models one analytic view of order totals, order id, delivery and payment
 * methods and cart items. Cart reads everything from a single ObtainPoint. Cart2 also needs the
 * cart, to resolve the obtain point's item ids into full items. All values are computed lazily on
 * first access and then cached.
 */
package ru.belmevo.ordering.analytic.model

import app.ordering.model.CartFull2
import app.ordering.model.ObtainPointPotentialOrder
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.data.model.PotentialOrderTotals

sealed class AnalyticObtainPoint {

    abstract val totals: PotentialOrderTotals
    abstract val potentialOrderId: String
    abstract val shippingMethod: String
    abstract val shippingMethodLevel: String
    abstract val paymentMethod: String?
    abstract val cartItems: List<AnalyticCartItem>

    data class Cart(
        val obtainPoint: ObtainPoint
    ) : AnalyticObtainPoint() {

        // Each obtain point item becomes one AnalyticCartItem.Full, in the same order.
        override val cartItems: List<AnalyticCartItem.Full> by lazy {
            obtainPoint.cartItems.map { AnalyticCartItem.Full(it) }
        }
        override val totals: PotentialOrderTotals by lazy { obtainPoint.potentialOrder.totals }
        override val potentialOrderId: String by lazy { obtainPoint.potentialOrder.id }
        override val shippingMethod: String by lazy { obtainPoint.deliveryInfo.shippingMethod }
        override val shippingMethodLevel: String by lazy { obtainPoint.deliveryInfo.shippingMethodLevel }
        override val paymentMethod: String? by lazy { obtainPoint.potentialOrder.paymentMethod?.id }
    }

    data class Cart2(
        val obtainPoint2: ObtainPointPotentialOrder,
        val cartFull2: CartFull2
    ) : AnalyticObtainPoint() {

        // Items of the obtain point resolved against the cart's available items
        override val cartItems: List<AnalyticCartItem.Full2> by lazy {
            // Only ids found among the cart's available items survive, because mapNotNull drops
            // the rest. find takes the first match, so two obtain point entries with the same id
            // both map to the same item.
            obtainPoint2.cartItems
                .mapNotNull { obtainPointCartItem ->
                    cartFull2.availableItems.find {
                        it.cartItemId == obtainPointCartItem.cartItemId
                    }
                }
                .map { AnalyticCartItem.Full2(it) }
        }
        override val totals: PotentialOrderTotals by lazy { obtainPoint2.potentialOrder.totals }
        override val potentialOrderId: String by lazy { obtainPoint2.potentialOrder.orderId }
        /**
         * A missing deliveryInfo gives an empty method name rather than null, since the base type
         * declares these as non-null.
         */
        override val shippingMethod: String by lazy { obtainPoint2.deliveryInfo?.shippingMethod.orEmpty() }
        override val shippingMethodLevel: String by lazy { obtainPoint2.deliveryInfo?.shippingMethodLevel.orEmpty() }
        override val paymentMethod: String? by lazy { obtainPoint2.potentialOrder.paymentMethod?.id }
    }
}
