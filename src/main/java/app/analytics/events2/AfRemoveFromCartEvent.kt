/*
 * Builds one remove-from-cart payload when onResult receives the cart mapper. The removed line is
 * taken from the cart before removal, and the remaining lines come from the cart after it. The
 * removed quantity is the old quantity minus the selected count, and getText exposes the event
 * name.
 */
package app.analytics.events2

import app.analytics.cart.AnalyticCartMapper
import app.callbacks4.ResultCallback
import app.order.model.ProductWithQuantity
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.analytic.params.appsflyer.RemoveFromCart
import storage.flags.TextProvider

data class AfRemoveFromCartEvent(
    private val cartItemId: AnalyticCartItemId,
    private val oldCartFull: AnalyticCart,
    private val newCartFull: AnalyticCart,
    private val selectedCount: Int
) : ItemCollector(), TextProvider, ResultCallback {

    val afEventName = "remove_from_cart"

    override fun getText(): String = afEventName

    override fun onResult(appsFlyerAnalyticMapper: AnalyticCartMapper) {
        // An item missing from the old cart counts as quantity 1.
        val quantityInCartBeforeRemove = appsFlyerAnalyticMapper.analyticItemHelper.findCartItem(
            oldCartFull,
            cartItemId
        )?.quantity ?: 1

        // For example, 4 in the cart and a selected count of 1 gives 3 removed, and a missing item
        // with a selected count of 0 gives 1.
        val removeQuantity = quantityInCartBeforeRemove - selectedCount

        // The item is looked up again here, and product is null when it is absent from the old
        // cart.
        addItems(
            RemoveFromCart(
                product = appsFlyerAnalyticMapper.analyticItemHelper.findCartItem(
                    oldCartFull,
                    cartItemId
                )?.let { cartItem ->
                    ProductWithQuantity(
                        productId = cartItem.cartItemId.productId,
                        productSku = cartItem.cartItemId.sku,
                        productPrice = appsFlyerAnalyticMapper.analyticPriceMapper.getDiscount(cartItem.catalogPrice),
                        productName = cartItem.name,
                        productDiscount = appsFlyerAnalyticMapper.analyticPriceMapper.getDiscount(cartItem.catalogDiscount)
                            .takeIf { it != 0f },
                        productQuantity = removeQuantity
                    )
                },
                cart = appsFlyerAnalyticMapper.mapCartItems(newCartFull)
            )
        )
    }
}
