/*
 * A compact cart made of its lines plus the cart's version number.
 */
package app.ordering.cart2

data class CartLite(
    val items: List<CartItemLite>,
    val version: Int
)
