/*
 * Contract for fetching and updating the cart, with a state flow whose latest cart snapshot may be
 * null.
 */
package app.catalog.data

import app.catalog.CartLite
import app.catalog.ProductIdWithSkuId
import kotlinx.coroutines.flow.StateFlow

interface CartStore {
    suspend fun fetchCart(): CartLite
    suspend fun updateCartLines(items: List<ProductIdWithSkuId>): CartLite

    val cartState: StateFlow<CartLite?>
    fun setCartSnapshot(cart: CartLite, items: List<String>)
}
