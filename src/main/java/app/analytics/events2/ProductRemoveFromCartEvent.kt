/*
 * Records that the user reduced a cart line, as either a quantity decrease or a full removal,
 * chosen by isQuantityChanged. The product is looked up in the cart as it was before the change,
 * while the cart that is sent is the new one. The deep link is chosen by the same flag, so its
 * name always matches the kind of item added.
 */
package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.checkout.PgProductDecreaseCartQuantity as ProductDecreaseCartQuantity
import app.checkout.PgProductRemoveFromCart as ProductRemoveFromCart
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId

data class ProductRemoveFromCartEvent(
    val cartItemId: AnalyticCartItemId,
    val oldCartFull: AnalyticCart,
    val newCartFull: AnalyticCart,
    val isQuantityChanged: Boolean,
    val selectedCount: Int
) : ItemCollector(), AnalyticsScreenInfo, AnalyticCallback {

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        val cartItem = pgAnalyticMapper.analyticItemHelper.findCartItem(oldCartFull, cartItemId)
        // Quantity in the old cart (1 if the item is missing) minus the selected count
        val countItem = cartItem?.quantity ?: 1
        // Example: an old quantity of 5 and a selectedCount of 3 give 2, the count passed to
        // mapCartItem. If the item is missing, the result is 1 - selectedCount, but then the
        // product lookup below also yields null.
        val selectedItem = countItem - selectedCount
        addItems(
            if (isQuantityChanged) {
                // The product is looked up again in oldCartFull; a null result leaves product
                // null, while the cart is still mapped.
                ProductDecreaseCartQuantity(
                    product = pgAnalyticMapper.analyticItemHelper.findCartItem(oldCartFull, cartItemId)
                        ?.let { pgAnalyticMapper.mapCartItem(it, selectedItem) },
                    cart = pgAnalyticMapper.mapCart(newCartFull)
                )
            } else {
                // This branch builds the same fields as the decrease branch but uses the removal
                // item type.
                ProductRemoveFromCart(
                    product = pgAnalyticMapper.analyticItemHelper.findCartItem(oldCartFull, cartItemId)
                        ?.let { pgAnalyticMapper.mapCartItem(it, selectedItem) },
                    cart = pgAnalyticMapper.mapCart(newCartFull)
                )
            }
        )
    }

    override val pageType: String? = null
    override val screenName: String? = null
    override val deepLink: String = if (isQuantityChanged) {
        "pg_product_decrease_cart_quantity"
    } else {
        "pg_product_remove_from_cart"
    }
}
