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

    override val afEventName = "add_to_cart"

    override fun onResult(appsFlyerAnalyticMapper: AnalyticCartMapper) {
        // If the new count differs from the item's current quantity, only the difference is
        // reported: selectedCount 5 against quantity 3 gives 2. Equal values report the full
        // quantity.
        val realSelectedCount = if (selectedCount != cartItem.quantity)
            selectedCount - cartItem.quantity
        else cartItem.quantity

        addItems(
            AddToCart(
                aFProduct = ProductWithQuantity(
                    productId = cartItem.cartItemId.productId,
                    productSKU = cartItem.cartItemId.sku,
                    productPrice = appsFlyerAnalyticMapper.priceMapper.getDiscount(cartItem.catalogPrice),
                    productName = cartItem.name,
                    productDiscount = appsFlyerAnalyticMapper.priceMapper.getDiscount(cartItem.catalogDiscount)
                        .takeIf { it != 0f },
                    quantity = realSelectedCount
                ),
                aFCartItems = appsFlyerAnalyticMapper.mapCartItems(newCartFull),
                afContentID = cartItem.productId,
                afPrice = cartItem.productId,
                amountOfProduct = appsFlyerAnalyticMapper.priceMapper.getDiscount(cartItem.catalogPrice)
                    .toInt(),
                amountOfProduct2 = cartItem.currency,
                // recalculated quantity that reflects real diff
                quantity = realSelectedCount
            )
        )
    }
}
