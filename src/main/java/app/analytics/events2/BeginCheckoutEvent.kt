/*
 * Turns one cart snapshot taken at checkout start into three analytics payloads, one for each
 * mapper callback. onItem builds a begin-checkout event with the AnalyticEventMapper, onAnalytics
 * wraps the pg-mapped cart in a cart-checkout record, and onResult builds the BeginCheckout params
 * with the AnalyticCartMapper. Each payload goes to the inherited addItems. getText, key and
 * deepLink give the event name for each sink. None of the callbacks reads what another produces,
 * so no call order is needed between them.
 */
package app.analytics.events2

import app.analytics.cart.AnalyticCartMapper
import app.analytics.cart.AnalyticEventMapper
import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.callbacks4.ItemCallback
import app.callbacks4.ResultCallback
import app.checkout.PgCartCheckout as CartCheckout
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.params.appsflyer.BeginCheckout
import storage.flags.TextProvider as CartTextProvider

data class BeginCheckoutEvent(
    private val oldCartFull: AnalyticCart
) : ItemCollector(),
    CartTextProvider,
    KeyProvider,
    AnalyticsScreenInfo,
    ResultCallback,
    ItemCallback,
    AnalyticCallback {

    /**
     * getText returns this value. firebaseName holds the same text but is read only through key.
     */
    val appsFlyerName = "begin_checkout"
    val firebaseName = "begin_checkout"
    val pgName = "pg_cart_checkout"

    override fun getText(): String = appsFlyerName

    override fun key(): String = firebaseName

    /** No screen name or page type is supplied; the pg sink reads deepLink, so it gets pgName. */
    override val screenName: String? = null
    override val pageType: String? = null
    override val deepLink: String = pgName

    override fun onItem(
        firebaseAnalyticMapper: AnalyticEventMapper
    ) {
        // The item-info list is built twice from the same cart, once for the quantity sum and once
        // as the item list. A null quantity counts as 0, so quantities 2, null and 3 give 5. The
        // promo codes are joined with joinToString's default comma-and-space separator.
        addItems(
            analytics.event2.BeginCheckoutEvent(
                oldCartFull.totals.total.currency,
                firebaseAnalyticMapper.convertPrice(
                    oldCartFull.totals.total
                ).toLong(),
                oldCartFull.promoCodes.joinToString(),
                firebaseAnalyticMapper.convertPrice(
                    oldCartFull.totals.bonuses
                ).toInt(),
                firebaseAnalyticMapper.getTotalDiscount(oldCartFull),
                firebaseAnalyticMapper.convertPrice(
                    oldCartFull.totals.promo
                ).toInt(),
                oldCartFull.availableItems.size,
                firebaseAnalyticMapper.getTotalPrice(oldCartFull),
                firebaseAnalyticMapper.toItemInfoList(oldCartFull)
                    .sumOf { it.quantity ?: 0 },
                firebaseAnalyticMapper.toItemInfoList(oldCartFull)
            )
        )
    }

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        addItems(
            CartCheckout(
                pgAnalyticMapper.mapCart(oldCartFull)
            )
        )
    }

    /**
     * afContentId and afContent get the same id list. Each afPrice entry is the item's catalog
     * price passed through getDiscount and cut to a whole number by toInt.
     */
    override fun onResult(appsFlyerAnalyticMapper: AnalyticCartMapper) {
        // afPrice and afQuantity both follow availableItems order, with one entry per
        // available item. Their positions therefore line up with each other.
        addItems(
            BeginCheckout(
                cart = appsFlyerAnalyticMapper.mapCartItems(
                    oldCartFull
                ),
                afContentId = AnalyticCartMapper
                    .getCartItemIds(oldCartFull),
                afContent = AnalyticCartMapper
                    .getCartItemIds(oldCartFull),
                afPrice = oldCartFull
                    .availableItems
                    .map { appsFlyerAnalyticMapper.analyticPriceMapper.getDiscount(it.catalogPrice).toInt() },
                afCurrency = oldCartFull.totals.total.currency,
                afQuantity = oldCartFull
                    .availableItems
                    .map { it.quantity }
            )
        )
    }
}
