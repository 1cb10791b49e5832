/*
 * Records the pg order-set-payment-method event from the chosen obtain point, all offered obtain
 * points and the cart, and passes the mapped record to addItems when onAnalytics runs.
 */
package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.checkout.PgOrderSetPaymentMethod as PaymentMethodOrder
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint

internal data class OrderSetPaymentMethodEvent(
    private val obtainPoint: AnalyticObtainPoint,
    private val obtainPoints: List<AnalyticObtainPoint>,
    private val cartFull: AnalyticCart
) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    val pgName = "order_set_payment_method"

    override val screenName: String? = null
    override val pageType: String? = null
    /**
     * The screen name and page type stay null, and deepLink carries pgName.
     */
    override val deepLink: String = pgName

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        // The cart's promo codes are read once and passed along with the chosen point and with
        // each listed point, so every mapped point sees the same codes. Here the cart is a plain
        // AnalyticCart and goes through mapCart.
        val promoCodes = cartFull.promoCodes
        addItems(
            PaymentMethodOrder(
                pgAnalyticMapper.mapObtainPoint(
                    obtainPoint,
                    promoCodes
                ),
                obtainPoints.mapTo(ArrayList()) { analyticObtainPoint ->
                    pgAnalyticMapper.mapObtainPoint(
                        analyticObtainPoint,
                        promoCodes
                    )
                },
                pgAnalyticMapper.mapCart(cartFull)
            )
        )
    }
}
