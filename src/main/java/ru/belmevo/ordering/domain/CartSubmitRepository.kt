/*
 * Declares a suspending call that stores a CartLite and returns nothing.
 */
package ru.belmevo.ordering.domain

import app.ordering.cart2.CartLite

interface CartSubmitRepository {

    suspend fun storeLiteCart(params: Params)

    data class Params(
        val cart: CartLite,
    )
}
