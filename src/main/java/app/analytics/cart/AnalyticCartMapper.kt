/*
 * Turns an analytic cart's available items into short product records with product id, sku,
 * converted price, optional discount and quantity, and collects product id lists from a cart or an
 * order. Every amount goes through the injected PriceCalculator.
 */
package app.analytics.cart

import app.order.model.ProductShort as Product2
import app.order.model.ProductShort
import price.rules.PriceCalculator
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import ru.belmevo.ordering.data.model.Order

class AnalyticCartMapper(
    val analyticPriceMapper: PriceCalculator,
    val analyticItemHelper: AnalyticCartItemFinder,
) {

    /**
     * Only available items are mapped, and the result is copied into an ArrayList.
     */
    fun mapCartItems(cartFull: AnalyticCart): ArrayList<Product2> {
        return cartFull.availableItems.map {
            val productId = it.productId
            val skuId = it.sku
            val price = analyticPriceMapper.getDiscount(it.catalogPrice)
            // A discount that converts to 0f becomes null, so an undiscounted item carries no
            // discount; 150f stays 150f.
            val discount = analyticPriceMapper.getDiscount(it.catalogDiscount)
                .let { discount ->
                    if (discount == 0f) null
                    else discount
                }
            val quantity = it.quantity

            Product2(productId, skuId, price, discount, quantity)
        }.let { products ->
            ArrayList(products)
        }
    }

    /**
     * Uses the same conversion as mapCartItems, but takes the ids from cartItemId.
     */
    fun mapCartItem(item: AnalyticCartItem): ProductShort {
        val productId = item.cartItemId.productId
        val skuId = item.cartItemId.sku
        val price = analyticPriceMapper.getDiscount(item.catalogPrice)
        val discount = analyticPriceMapper.getDiscount(item.catalogDiscount)
            .let { d ->
                if (d == 0f) null
                else d
            }
        val quantity = item.quantity
        return ProductShort(productId, skuId, price, discount, quantity)
    }

    companion object {
        fun getCartItemIds(
            cartFull: AnalyticCart
        ): ArrayList<String> {
            // Returns product ids, one per available item, so a product on two lines appears
            // twice.
            return cartFull.availableItems
                .map { it.cartItemId.productId }
                .let { ArrayList(it) }
        }

        fun getOrderProductIds(orders: Order): ArrayList<String> {
            // Order items without a product id are dropped rather than kept as null.
            return orders.items
                .mapNotNull { it.productId }
                .let { ArrayList(it) }
        }
    }
}
