/*
 * Records the pg order-set-shipping-method event. It maps the chosen cart obtain point and each
 * offered obtain point with the cart's promo codes, maps the cart itself, and passes the record to
 * addItems when onAnalytics runs.
 */
package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.checkout.PgOrderSetShippingMethod as ShippingMethodOrder
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint

internal data class OrderSetShippingMethodEvent(
    private val obtainPoint: AnalyticObtainPoint.Cart,
    private val obtainPoints: List<AnalyticObtainPoint>,
    private val cartFull: AnalyticCart.Cart
) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    val pgName = "order_set_shipping_method"

    override val screenName: String? = null
    override val pageType: String? = null
    /**
     * The screen name and page type stay null, and deepLink carries pgName.
     */
    override val deepLink: String = pgName

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        // The chosen point is typed AnalyticObtainPoint.Cart, while the list accepts any
        // AnalyticObtainPoint, and both get the same promo codes. The cart, an AnalyticCart.Cart,
        // goes through mapCartOrNull rather than mapCart.
        val promoCodes = cartFull.promoCodes
        addItems(
            ShippingMethodOrder(
                pgAnalyticMapper
                    .mapObtainPoint(
                        obtainPoint,
                        promoCodes
                    ),
                obtainPoints.mapTo(ArrayList()) { analyticObtainPoint ->
                    pgAnalyticMapper.mapObtainPoint(
                        analyticObtainPoint,
                        promoCodes
                    )
                },
                pgAnalyticMapper.mapCartOrNull(cartFull)
            )
        )
    }
}
