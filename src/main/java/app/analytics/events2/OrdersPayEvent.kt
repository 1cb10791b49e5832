package app.analytics.events2

import app.callbacks4.AnalyticCallback
import app.checkout.OrdersPay
import app.checkout.OrderDetails
import analytics.screen.AnalyticsScreenInfo
import orders.OrderSummary
import price.rules.ItemCollector
import app.ordering.cart2.EgcOrder
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.data.model.Order

/**
 * Builds the "pg_orders_pay" payload: one OrderDetails per summary, in list order, inside a single
 * OrdersPay item. An unhandled subtype throws and nothing is added.
 */
data class OrdersPayEvent(val orders: List<OrderSummary>) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    override val eventName: String = "pg_orders_pay"

    override val screenName: String? = null
    override val pageType: String? = null

    override fun onAnalytics(mapper: PgAnalyticMapper) {
        addItems(
            OrdersPay(
                orders = orders.map {
                    mapper.run {
                        when (it) {
                            is Order -> {
                                with(analyticPriceMapper) {
                                    // paymentSum is filled only when the payment is marked paid,
                                    // and then it equals totalPrice. Otherwise it is null. Both
                                    // null and empty promo-code lists are sent as null.
                                    OrderDetails(
                                        totalPrice = getDiscount(it.totals.totalCost),
                                        shippingCost = getDiscount(it.totals.totalDeliveryCost),
                                        scores = getDiscount(it.totals.totalBonusesUsed),
                                        orderId = it.number,
                                        shippingMethod = it.deliveryInfo.shippingMethod,
                                        shippingMethodNeutralCode = it.deliveryInfo.shippingMethodLevel,
                                        paymentMethodNeutralCode = it.payment.paymentMethod.code,
                                        paymentSum = if (it.payment.isPayed) getDiscount(it.totals.totalCost) else null,
                                        promoCodes = it.promoCodes.takeIf { it?.isNotEmpty() == true },
                                        skuProducts = it.items.map { it.fromModelToAnalytic() }
                                    )
                                }
                            }
                            is EgcOrder -> {
                                with(analyticPriceMapper) {
                                    // EgcOrder reports zero shipping and scores and no promo
                                    // codes. paymentSum follows the same paid-only rule as for
                                    // Order, and the order counts as a single product.
                                    OrderDetails(
                                        totalPrice = getDiscount(it.totalCost),
                                        shippingCost = 0f,
                                        scores = 0f,
                                        orderId = it.number,
                                        shippingMethod = it.deliveryInfo.shippingMethod,
                                        shippingMethodNeutralCode = it.deliveryInfo.shippingMethodLevel,
                                        paymentMethodNeutralCode = it.payment.paymentMethod.code,
                                        promoCodes = null,
                                        paymentSum = if (it.payment.isPayed) getDiscount(it.totalCost) else null,
                                        skuProducts = listOf(it.fromCommonOrder())
                                    )
                                }
                            }
                            else -> error("Implement CommonOrder descendant fromModelToAnalytic method")
                        }

                    }
                }
            )
        )
    }

}
