/*
 * A compact cart line holding product ids, quantity, name, and total, undiscounted, catalog and
 * discount prices.
 */
package app.ordering.cart2

import ru.belmevo.commoncore.data.model.Price

data class CartItemLite(
    val productId: String,
    val sku: Long,
    val quantity: Int,
    val name: String,
    val totalPrice: Price,
    val totalPriceWoDiscount: Price,
    val catalogPrice: Price,
    val catalogDiscount: Price
)
