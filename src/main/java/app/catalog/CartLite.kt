/*
 * Cart made of cart lines; built without arguments, it starts empty.
 */
package app.catalog

data class CartLite(
    val items: List<CartItemLite> = emptyList()
)
