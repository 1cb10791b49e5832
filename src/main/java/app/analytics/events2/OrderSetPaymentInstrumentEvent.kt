/*
 * Records the pg order-set-payment-instrument event. It maps the chosen order, every order in the
 * list and the cart through the PgAnalyticMapper given to onAnalytics, and passes the result to
 * addItems.
 */
package app.analytics.events2

import app.checkout.PgOrderSetPaymentInstrument as PaymentInstrumentOrder
import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import order.info.OrderSummary
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCart

internal data class OrderSetPaymentInstrumentEvent(
    private val order: OrderSummary,
    private val orders: List<OrderSummary>,
    private val cartFull: AnalyticCart.Cart
) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    val pgName = "order_set_payment_instrument"

    override val screenName: String? = null
    override val pageType: String? = null
    /**
     * The screen name and page type stay null, and deepLink carries pgName.
     */
    override val deepLink: String = pgName

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        // The cart goes through mapCartOrNull, so whether a cart is attached depends on that
        // mapper.
        addItems(
            PaymentInstrumentOrder(
                pgAnalyticMapper.mapOrder(order),
                orders.mapTo(ArrayList(), pgAnalyticMapper::mapOrder),
                pgAnalyticMapper.mapCartOrNull(cartFull)
            )
        )
    }
}
