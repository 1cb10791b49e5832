/*
 * Turns one add-to-cart change into events for several analytics sinks. Each sink callback builds
 * a dedicated event object from the same cart data, runs that object's own callback with the given
 * mapper, and copies its collected items into this collector. The items held here therefore depend
 * on which callbacks have run. The product-list sink works in two steps: onStatus must build
 * insiderProduct before openProducts uses it. deepLink tells a new addition apart from a quantity
 * change.
 */
package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.analytics.cart.AnalyticCartMapper
import app.analytics.cart.AnalyticEventMapper
import app.analytics.cart.AnalyticProductMapper
import app.callbacks4.AnalyticCallback
import app.callbacks4.ItemCallback
import app.callbacks4.ResultCallback
import app.callbacks4.StatusCallback
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProduct as InsiderProduct2
import app.insider.InsiderProductsListener
import app.analytics.events2.PgAddToCartEvent as AddToCartEvent2
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import storage.flags.TextProvider

data class AddToCartEvent(
    private val newCartFull: AnalyticCart,
    val cartItem: AnalyticCartItem,
    private val selectedCount: Int,
    val isQuantityChanged: Boolean
) : ItemCollector(),
    ResultCallback,
    ItemCallback,
    AnalyticCallback,
    StatusCallback,
    InsiderNavigator,
    KeyProvider,
    TextProvider,
    AnalyticsScreenInfo {

    private val appsFlyerEventName: String = "add_to_cart"
    private val firebaseEventName: String = "add_to_cart"

    /**
     * Set only by onStatus; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var insiderProduct: InsiderProduct2

    override fun getText(): String = appsFlyerEventName

    override val screenName: String? = null

    override fun key(): String = firebaseEventName

    override fun onResult(appsFlyerAnalyticMapper: AnalyticCartMapper) {
        // The spread operator passes the delegate's items to the vararg addItems as separate
        // arguments.
        addItems(
            *AfAddToCartEvent(
                newCartFull = newCartFull,
                cartItem = cartItem,
                selectedCount = selectedCount
            ).also { it.onResult(appsFlyerAnalyticMapper) }.items.toTypedArray()
        )
    }

    override fun onStatus(insiderAnalyticMapper: AnalyticProductMapper) {
        val product = insiderAnalyticMapper.toProductModel(cartItem)
        product.color = AnalyticProductMapper.getColor(cartItem)
        product.size = AnalyticProductMapper.getSize(cartItem)
        // Quantity is fixed at 1; openProducts repeats its call once per unit instead.
        product.quantity = 1
        insiderProduct = product
    }

    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        // The single line is passed as a map from the item to its selected count.
        addItems(
            *FbAddToCartEvent(mapOf(cartItem to selectedCount))
                .also { it.onItem(firebaseAnalyticMapper) }
                .items
                .toTypedArray()
        )
    }

    /**
     * Does nothing for this event.
     */
    override fun openFilter(currentUser: InsiderFilterListener) {}

    /**
     * Examples: selectedCount 3 with quantity 1 gives 2 calls, and equal values of 2 give 2 calls.
     * selectedCount 1 with quantity 3 gives -2, and the loop then runs zero times.
     */
    override fun openProducts(controller: InsiderProductsListener) {
        // When the quantity changed only the difference is reported
        val count = if (selectedCount != cartItem.quantity) selectedCount - cartItem.quantity else cartItem.quantity
        for (i in 0 until count) {
            controller.removeProduct(insiderProduct)
        }
    }

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        addItems(
            *AddToCartEvent2(
                newCartFull = newCartFull,
                cartItem = cartItem,
                selectedCount = selectedCount,
                isQuantityChanged = isQuantityChanged
            ).also { it.onAnalytics(pgAnalyticMapper) }.items.toTypedArray()
        )
    }

    override val pageType: String?
        get() = null

    override val deepLink: String
        get() = if (isQuantityChanged) {
            "pg_product_increase_cart_quantity"
        } else {
            "pg_product_add_to_cart"
        }
}
