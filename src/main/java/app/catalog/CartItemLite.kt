/*
 * One cart line: product, sku and quantity, with its total, its total without discount, its
 * catalog price and its catalog discount.
 */
package app.catalog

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
