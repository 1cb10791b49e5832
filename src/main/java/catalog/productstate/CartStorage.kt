package catalog.productstate

import app.catalog.CartItemLite
import app.catalog.CartLite
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CartStorage {

    var cart = CartLite()
    /**
     * Starts with the initial cart; reassigning cart does not update this flow.
     */
    val cartState = MutableStateFlow(cart)
    /**
     * The same mutable flow as cartState.
     */
    val cartFlow = cartState

    val cartItems = MutableStateFlow(emptyList<String>())
    val cartItemsFlow = cartItems.asStateFlow()

    /* cart methods */
    fun findItemId(productId: String): String? =
        cart.items.find { it.productId == productId }?.sku?.toString()

    /** Forgets the cart (a sign-out): an empty cart and no lines, published to both flows. */
    fun clear() {
        cart = CartLite()
        cartState.value = cart
        cartItems.value = emptyList()
    }
}
