/*
 * Holds the two cart DAOs and empties both cart tables on request, cart first and then cart2.
 */
package ru.belmevo.ordering.data.db

import cartdao.Cart2Dao
import cartdao.CartDao

class DatabaseStorage(
    val cartFullDao: CartDao,
    val cart2FullDao: Cart2Dao
) {
    suspend fun clearAllTables() {
        cartFullDao.clearCart()
        cart2FullDao.clearCart()
    }
}
