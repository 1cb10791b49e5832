/*
 * Keeps the full cart in the database as a versioned payload and mirrors the last known cart in
 * the cart property. storeCart writes the mapped body and then sets cart. cartFlow maps each
 * non-null stored payload and updates cart while it is collected, and clear resets both. getCart
 * reads the database directly and leaves cart unchanged.
 */
package ru.belmevo.ordering.data.memory

import app.ordering.cart2.CartFull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.ordering.mapper2.CartMapper
import request.VersionedRequestPayload
import ru.belmevo.ordering.data.db.DatabaseStorage

class FullCartStorage(
    private val databaseStorage: DatabaseStorage,
    private val cartMapper: CartMapper,
) {

    var cart: CartFull? = null
        private set

    // Maps every stored payload to a cart and remembers the last one.
    val cartFlow: Flow<CartFull> = databaseStorage.cartFullDao.observeCart()
        .filterNotNull()
        .map { cartMapper.mapFromPayload(it).also { cart = it } }

    suspend fun getCart(): CartFull? {
        val payload = databaseStorage.cartFullDao.getCart()
        val cart =
            if (payload == null || payload.body.isEmpty()) {
                null
            } else {
                cartMapper.mapFromPayload(payload)
            }
        return cart
    }

    /** Forgets the stored full cart, in memory and in the database. */
    suspend fun clear() {
        cart = null
        databaseStorage.cartFullDao.clearCart()
    }

    suspend fun storeCart(model: CartFull) {
        val payload = VersionedRequestPayload(cartMapper.bodyMapper.map(model))
        // The database is written before memory, so if the insert throws, cart keeps its previous
        // value.
        databaseStorage.cartFullDao.insertCart(payload)
        cart = model
    }
}
