package ru.belmevo.ordering.presentation.cart.operations

import cartui.CartTotals

interface CartStateListener {
    /**
     * Receives the current totals on each cart state change.
     */
    fun onStateChanged(cartTotals: CartTotals)
}
