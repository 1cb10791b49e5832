/*
 * Reports either a product being added to the cart or a change to its cart quantity. The
 * isQuantityChanged flag chooses both the deepLink and the item type, ProductIncreaseCartQuantity
 * or ProductAddToCart. Both item types carry the same SKU quantity record and the full cart after
 * the change, mapped through mapCart.
 */
package app.analytics.events2

import app.callbacks4.AnalyticCallback
import analytics.screen.AnalyticsScreenInfo
import app.product.model2.PgProductSkuQuantity
import app.checkout.PgProductAddToCart as ProductAddToCart
import app.checkout.PgProductIncreaseCartQuantity as ProductIncreaseCartQuantity
import app.pricing2.plus
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItem

data class PgAddToCartEvent(
    private val newCartFull: AnalyticCart,
    private val cartItem: AnalyticCartItem,
    private val selectedCount: Int,
    private val isQuantityChanged: Boolean
) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {


    override val screenName: String? = null

    override val deepLink: String
        get() = if (isQuantityChanged) "pg_product_increase_cart_quantity" else "pg_product_add_to_cart"

    override val pageType: String? = null

    override fun onAnalytics(mapper: PgAnalyticMapper) {

        with(cartItem) {
            // For example, if quantity is 2, a selectedCount of 5 gives 3 and a selectedCount of 2
            // gives 2. A selectedCount of 1 gives -1, because nothing prevents a negative value.
            val itemQuantity = quantity

            // Difference to the item's current quantity, or the whole quantity if unchanged
            val addingQuantity =
                if (selectedCount != itemQuantity) selectedCount - itemQuantity else itemQuantity

            addItems(
                with(mapper) {
                    val skuProductQuantity = PgProductSkuQuantity(
                        skuId = productId,
                        prices = with(analyticPriceMapper) {
                            // The `+` comes from the imported app.pricing2 plus operator.
                            // calculateTotal receives catalogPrice plus catalogDiscount, then
                            // catalogPrice alone, then null; the discounts field comes separately
                            // from getPriceRules on catalogDiscount.
                            calculateTotal(
                                catalogPrice + catalogDiscount,
                                catalogPrice,
                                null
                            )
                        },
                        discounts = with(analyticPriceMapper) {
                            getPriceRules(catalogDiscount)
                        },
                        name = name,
                        availability = PgAnalyticMapper.toDeliveryTypeFlags(deliveryTypes),
                        id = sku,
                        size = findSizeParam(params),
                        quantity = addingQuantity
                    )

                    // This branch must test the same flag as deepLink, so that the event name and
                    // the item type always agree.
                    if(isQuantityChanged) {
                        ProductIncreaseCartQuantity(
                            skuProductQuantity,
                            mapCart(newCartFull)
                        )
                    } else{
                        ProductAddToCart(
                            skuProductQuantity,
                            mapCart(newCartFull)
                        )
                    }
                }
            )
        }
    }
}
