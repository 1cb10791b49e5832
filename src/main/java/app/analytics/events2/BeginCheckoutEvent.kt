package app.analytics.events2

import app.analytics.cart.AnalyticCartMapper
import app.analytics.cart.AnalyticEventMapper
import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.callbacks4.ItemCallback
import app.callbacks4.ResultCallback
import app.checkout.CartCheckout
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.params.appsflyer.BeginCheckout
import storage.flags.CartTextProvider

/**
 * One cart snapshot feeds three channels: firebase through onItem, appsflyer through onResult and
 * pg through onAnalytics. Each callback adds its own item.
 */
data class BeginCheckoutEvent(
    private val oldCartFull: AnalyticCart
) : ItemCollector(),
    CartTextProvider,
    KeyProvider,
    AnalyticsScreenInfo,
    ResultCallback,
    ItemCallback,
    AnalyticCallback {

    override val appsFlyerName = "begin_checkout"
    override val firebaseName = "begin_checkout"
    override val pgName = "pg_cart_checkout"

    override fun onItem(
        firebaseAnalyticMapper: AnalyticEventMapper
    ) {
        // The total price is narrowed to Long and the base and extra prices to Int. The item count
        // covers available items only. A null quantity counts as 0, so quantities 2, null and 1
        // sum to 3.
        addItems(
            analytics.event2.BeginCheckoutEvent(
                oldCartFull.getTotals().totalPrice.currency,
                firebaseAnalyticMapper.convertPrice(
                    oldCartFull.getTotals().totalPrice
                ).toLong(),
                oldCartFull.getPromoCodes().joinToString(),
                firebaseAnalyticMapper.convertPrice(
                    oldCartFull.getTotals().basePrice
                ).toInt(),
                firebaseAnalyticMapper.getTotalPrice(oldCartFull),
                firebaseAnalyticMapper.convertPrice(
                    oldCartFull.getTotals().extraPrice
                ).toInt(),
                oldCartFull.getAvailableItems().size,
                firebaseAnalyticMapper.getTotalDiscount(oldCartFull),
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

    override fun onResult(appsFlyerAnalyticMapper: AnalyticCartMapper) {
        // productPrices and quantities both follow getAvailableItems order, with one entry per
        // available item. Their positions therefore line up with each other.
        addItems(
            BeginCheckout(
                itemIds = appsFlyerAnalyticMapper.mapCartItems(
                    oldCartFull
                ),
                productIds = appsFlyerAnalyticMapper
                    .getCartItemIds(oldCartFull),
                categoryIds = appsFlyerAnalyticMapper
                    .getCartItemIds(oldCartFull),
                productPrices = oldCartFull
                    .getAvailableItems()
                    .map { appsFlyerAnalyticMapper.priceMapper.mapPrice(it.catalogPrice()).toInt() },
                currency = oldCartFull.getTotals().totalPrice.currency,
                quantities = oldCartFull
                    .getAvailableItems()
                    .map { it.quantity }
            )
        )
    }
}
