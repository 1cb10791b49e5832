/*
 * Declares a suspending call that deletes cart items, each given as an id with its lines.
 */
package ru.belmevo.ordering.domain

import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

interface CartItemsRepository {

    suspend fun deleteCartItems(params: Params)

    data class Params(
        val ids: List<CartItemIdWithLines>,
    )
}
