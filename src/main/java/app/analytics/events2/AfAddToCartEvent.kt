/*
 * Builds one add-to-cart payload when onResult receives the cart mapper, pairing the added item
 * with the mapped new cart. The quantity reported is a derived delta rather than the item's stored
 * quantity. getText exposes the event name.
 */
package app.analytics.events2

import app.analytics.cart.AnalyticCartMapper
import app.callbacks4.ResultCallback
import app.order.model.ProductWithQuantity
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import ru.belmevo.ordering.analytic.params.appsflyer.AddToCart
import storage.flags.TextProvider

data class AfAddToCartEvent(
    private val newCartFull: AnalyticCart,
    private val cartItem: AnalyticCartItem,
    private val selectedCount: Int
) : ItemCollector(), TextProvider, ResultCallback {

    val afEventName = "add_to_cart"

    override fun getText(): String = afEventName

    override fun onResult(appsFlyerAnalyticMapper: AnalyticCartMapper) {
        // When the selected count differs from the stored quantity the difference is sent, so
        // selecting 5 with 3 stored reports 2. When the two are equal the stored quantity itself
        // is sent, so 1 and 1 reports 1.
        val realSelectedCount = if (selectedCount != cartItem.quantity)
            selectedCount - cartItem.quantity
        else cartItem.quantity

        // A zero discount becomes null, and afPrice is the same discounted catalog price truncated
        // to Int.
        addItems(
            AddToCart(
                product = ProductWithQuantity(
                    productId = cartItem.cartItemId.productId,
                    productSku = cartItem.cartItemId.sku,
                    productPrice = appsFlyerAnalyticMapper.analyticPriceMapper.getDiscount(cartItem.catalogPrice),
                    productName = cartItem.name,
                    productDiscount = appsFlyerAnalyticMapper.analyticPriceMapper.getDiscount(cartItem.catalogDiscount)
                        .takeIf { it != 0f },
                    productQuantity = realSelectedCount
                ),
                cart = appsFlyerAnalyticMapper.mapCartItems(newCartFull),
                afContentId = cartItem.productId,
                afContent = cartItem.productId,
                afPrice = appsFlyerAnalyticMapper.analyticPriceMapper.getDiscount(cartItem.catalogPrice)
                    .toInt(),
                afCurrency = cartItem.currency,
                // recalculated quantity that reflects real diff
                afQuantity = realSelectedCount
            )
        )
    }
}
