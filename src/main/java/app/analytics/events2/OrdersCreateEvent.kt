/*
 * Builds the analytics item sent when orders are created. When onAnalytics is called, each order
 * becomes a NumberedOrderSummary, with money values passed through the mapper's
 * analyticPriceMapper. All summaries are then wrapped in one OrdersCreate item and added to the
 * collector. deepLink names the event, while screenName and pageType stay null.
 */
package app.analytics.events2

import app.callbacks4.AnalyticCallback
import app.checkout.NumberedOrderSummary
import app.checkout.PgOrdersCreate as OrdersCreate
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import app.ordering.cart2.EgcOrder
import order.info.OrderSummary
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.data.model.Order

data class OrdersCreateEvent(val orders: List<Order>) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    override val deepLink = "pg_orders_create"

    override val screenName: String? = null
    override val pageType: String? = null

    override fun onAnalytics(mapper: PgAnalyticMapper) {
        // The list is widened to List<OrderSummary> so the when can branch on Order and EgcOrder;
        // any element matching neither branch makes error() throw an IllegalStateException and
        // stops the whole event.
        val numberedOrderSummaries = (orders as List<OrderSummary>).map {
            mapper.run {
                when (it) {
                    is Order -> {
                        // Total, bonuses and shipping cost each go through getDiscount. An empty
                        // promo code list is turned into null by takeIf, so an empty list and a
                        // missing one are reported the same way.
                        val price = with(analyticPriceMapper) {
                            NumberedOrderSummary(
                                total = getDiscount(it.totals.totalCost),
                                bonusesUsed = getDiscount(it.totals.totalBonusesUsed),
                                shippingCost = getDiscount(it.totals.totalDeliveryCost),
                                shippingMethod = it.deliveryInfo.shippingMethod,
                                promocodes = it.promoCodes?.takeIf { it.isNotEmpty() },
                                shippingMethodLevel = it.deliveryInfo.shippingMethodLevel,
                                paymentMethod = it.payment.paymentMethod.paymentMethod,
                                number = it.number,
                                products = it.items.map { mapProductItem(it) }
                            )
                        }
                        price
                    }
                    is EgcOrder -> {
                        // An EgcOrder carries no bonuses, shipping cost or promo codes, so these
                        // are fixed at 0f, 0f and null, and its single product entry is built from
                        // the order itself by fromCommonOrder.
                        NumberedOrderSummary(
                            total = analyticPriceMapper.getDiscount(it.totalCost),
                            bonusesUsed = 0f,
                            shippingCost = 0f,
                            shippingMethod = it.deliveryInfo.shippingMethod,
                            promocodes = null,
                            shippingMethodLevel = it.deliveryInfo.shippingMethodLevel,
                            paymentMethod = it.payment.paymentMethod.paymentMethod,
                            number = it.number,
                            products = listOf(fromCommonOrder(it))
                        )
                    }
                    else -> error("Implement CommonOrder descendant fromModelToAnalytic method")
                }
            }
        }

        // One OrdersCreate holds every summary, in the same order as orders.
        addItems(
            OrdersCreate(ArrayList(numberedOrderSummaries))
        )
    }

}
