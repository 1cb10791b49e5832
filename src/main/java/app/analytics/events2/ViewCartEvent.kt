/*
 * Reports a view of the cart as it stood, in two payload shapes. The ecommerce shape adds totals,
 * discounts, bonuses and derived quantity counts. The other shape lists only the mapped cart
 * lines. Both list available lines before sold-out lines, and getText and key() return the same
 * name.
 */
package app.analytics.events2

import analytics.event2.ViewCart2
import app.analytics.cart.AnalyticCartMapper
import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import app.callbacks4.ResultCallback
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.params.appsflyer.ViewCart
import storage.flags.TextProvider

data class ViewCartEvent(private val oldCartFull: AnalyticCart) : ItemCollector(), TextProvider,
    KeyProvider, ItemCallback, ResultCallback {

    private val eventName = "view_cart"
    val afEventName = "view_cart"

    override fun getText(): String = afEventName

    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        // The cart total and the catalog discount are converted and then narrowed to Long and Int.
        val eventValue = firebaseAnalyticMapper.convertPrice(oldCartFull.totals.total).toLong()
        val totalDiscount = firebaseAnalyticMapper.getTotalDiscount(oldCartFull)
        // The total counts points products, sold-out lines, deleted items and unallocated items,
        // so 2, 1, 1 and 3 give 7. The available count uses only unallocated and points, giving 5.
        val purchaseQuantity = oldCartFull.obtainPointsProductsQuantity +
                oldCartFull.soldOutLines.size +
                oldCartFull.deletedItems.size +
                oldCartFull.unallocatedItemsCount

        val productsCost = firebaseAnalyticMapper.getTotalPrice(cartFull = oldCartFull)

        // Deleted items add to the total count but are not listed among the items.
        val eventItems = ViewCart2(
            currency = oldCartFull.totals.total.currency,
            value = eventValue,
            productsQuantityAvailable = oldCartFull.unallocatedItemsCount +
                    oldCartFull.obtainPointsProductsQuantity,
            promocodeAmount = totalDiscount,
            productsQuantityTotal = purchaseQuantity,
            discountAmount = firebaseAnalyticMapper.convertPrice(oldCartFull.totals.catalogDiscount).toInt(),
            productsCost = productsCost,
            bonusAmount = firebaseAnalyticMapper.convertPrice(oldCartFull.totals.bonuses).toInt(),
            items = (oldCartFull.availableItems.map { firebaseAnalyticMapper.toCartItemInfo(it) } + oldCartFull.soldOutLines.map { firebaseAnalyticMapper.toCartItemInfo(it) })
        )

        addItems(eventItems)
    }

    /**
     * Uses the same line order as onItem, with available lines first and sold-out lines after.
     */
    override fun onResult(appsFlyerAnalyticMapper: AnalyticCartMapper) {
        addItems(
            ViewCart(
                cart = (
                        oldCartFull.availableItems.map {
                            appsFlyerAnalyticMapper.mapCartItem(it)
                        } +
                                oldCartFull.soldOutLines.map {
                                    appsFlyerAnalyticMapper.mapCartItem(it)
                                }
                )
            )
        )
    }

    override fun key(): String = eventName
}
