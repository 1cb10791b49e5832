/*
 * Reports a promo code being applied in the cart. onAnalytics adds one CartPromoCodeApply holding
 * the entered code text and the cart converted by mapper.mapCart.
 */
package app.analytics.events2

import app.callbacks4.AnalyticCallback
import analytics.screen.AnalyticsScreenInfo
import app.checkout.PgCartPromoCodeApply as CartPromoCodeApply
import app.checkout.PgPromoCode as PromoCode2
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCart

data class PgCartPromoCodeApplyEvent(val promoCode: String, val cart: AnalyticCart) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    /**
     * This name doubles as the deepLink, so changing it changes the event's route as well.
     */
    val eventName: String = "cart_promocode_apply"
    override val deepLink: String = eventName

    override val screenName: String? = null
    override val pageType: String? = null

    override fun onAnalytics(mapper: PgAnalyticMapper) {
        addItems(
            CartPromoCodeApply(
                promoCode = PromoCode2(text = promoCode),
                cart = mapper.mapCart(cart)
            )
        )
    }
}
