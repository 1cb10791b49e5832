/*
 * Reports cart items added or removed, each passed as a list of ids with their lines.
 */
package app.ordering.listeners

import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

interface CartItemsCallback {
    fun onItemsAdded(items: List<CartItemIdWithLines>)
    fun onItemsRemoved(items: List<CartItemIdWithLines>)
}
