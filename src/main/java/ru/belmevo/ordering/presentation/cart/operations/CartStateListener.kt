/*
 * Contract for a receiver told of new CartTotals whenever the cart state changes.
 */
package ru.belmevo.ordering.presentation.cart.operations

import ru.belmevo.ordering.data.model.CartTotals

interface CartStateListener {
    fun onStateChanged(cartTotals: CartTotals)
}
