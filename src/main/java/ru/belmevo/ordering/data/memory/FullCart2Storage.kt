/*
 * Keeps the cart2 cart in Room and holds the latest known model in cart. cartFlow skips null
 * emissions from observeCart, maps each entity to a model and caches it, but only while the flow
 * is being collected. storeCart writes through the DAO and then caches the model it was given.
 * getCart reads once and leaves the cache untouched.
 */
package ru.belmevo.ordering.data.memory

import app.ordering.mapper2.CartResponseMapper
import app.ordering.model.CartFull2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.belmevo.ordering.data.db.DatabaseStorage

class FullCart2Storage(
    val databaseStorage: DatabaseStorage,
    val cart2Mapper: CartResponseMapper
) {
    val cartFlow: Flow<CartFull2> = databaseStorage.cart2FullDao.observeCart()
        .filterNotNull()
        .map { entity -> cart2Mapper.mapEntityToCart(entity).also { cart = it } }

    var cart: CartFull2? = null

    suspend fun getCart(): CartFull2? {
        // A stored entity with an empty body counts as no cart.
        return databaseStorage.cart2FullDao.getCart()
            ?.takeIf { it.body.isNotEmpty() }
            ?.run { cart2Mapper.mapEntityToCart(this) }
    }

    suspend fun storeCart(model: CartFull2) {
        databaseStorage.cart2FullDao.insertCart(cart2Mapper.mapModelToEntity(model))
        // The cache is updated only after insertCart returns, so an insert that throws leaves the
        // previous value in place.
        cart = model
    }
}
