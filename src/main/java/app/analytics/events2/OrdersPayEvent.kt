/*
 * Builds the analytics item sent when orders are paid. onAnalytics maps every OrderSummary in
 * orders to OrderDetails and adds a single OrdersPay wrapping them all, in input order. Prices go
 * through the mapper's analyticPriceMapper. Unlike the creation event, each entry also carries
 * paymentTotal, which is filled only for orders whose payment is marked as paid.
 */
package app.analytics.events2

import app.callbacks4.AnalyticCallback
import app.checkout.PgOrdersPay as OrdersPay
import app.checkout.OrderDetails
import analytics.screen.AnalyticsScreenInfo
import order.info.OrderSummary
import price.rules.ItemCollector
import app.ordering.cart2.EgcOrder
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.data.model.Order

data class OrdersPayEvent(val orders: List<OrderSummary>) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    override val deepLink: String = "pg_orders_pay"

    override val screenName: String? = null
    override val pageType: String? = null

    override fun onAnalytics(mapper: PgAnalyticMapper) {
        addItems(
            OrdersPay(
                ArrayList(orders.map {
                    mapper.run {
                        // Only Order and EgcOrder are handled; any other OrderSummary subtype
                        // reaches error() and throws an IllegalStateException, so no item is added
                        // for the event.
                        when (it) {
                            is Order -> {
                                // paymentTotal repeats the converted total cost when isPayed is
                                // true and is null otherwise. For promocodes, the check
                                // `it?.isNotEmpty() == true` maps both a null list and an empty
                                // list to null, so only a non-empty list is sent.
                                with(analyticPriceMapper) {
                                    OrderDetails(
                                        total = getDiscount(it.totals.totalCost),
                                        shippingCost = getDiscount(it.totals.totalDeliveryCost),
                                        bonusesUsed = getDiscount(it.totals.totalBonusesUsed),
                                        number = it.number,
                                        shippingMethod = it.deliveryInfo.shippingMethod,
                                        shippingMethodLevel = it.deliveryInfo.shippingMethodLevel,
                                        shippingMethodCode = it.payment.paymentMethod.paymentMethod,
                                        paymentTotal = if (it.payment.isPayed) getDiscount(it.totals.totalCost) else null,
                                        promocodes = it.promoCodes.takeIf { it?.isNotEmpty() == true },
                                        products = it.items.map { mapProductItem(it) }
                                    )
                                }
                            }
                            is EgcOrder -> {
                                // An EgcOrder reports 0f shipping cost, 0f bonuses and no promo
                                // codes. Its products list holds exactly one entry, built from the
                                // order by fromCommonOrder. paymentTotal follows the same isPayed
                                // rule, using the order's own totalCost.
                                with(analyticPriceMapper) {
                                    OrderDetails(
                                        total = getDiscount(it.totalCost),
                                        shippingCost = 0f,
                                        bonusesUsed = 0f,
                                        number = it.number,
                                        shippingMethod = it.deliveryInfo.shippingMethod,
                                        shippingMethodLevel = it.deliveryInfo.shippingMethodLevel,
                                        shippingMethodCode = it.payment.paymentMethod.paymentMethod,
                                        promocodes = null,
                                        paymentTotal = if (it.payment.isPayed) getDiscount(it.totalCost) else null,
                                        products = listOf(fromCommonOrder(it))
                                    )
                                }
                            }
                            else -> error("Implement CommonOrder descendant fromModelToAnalytic method")
                        }

                    }
                })
            )
        )
    }

}
