/*
 * Notified with an item's new state, or asked to refresh.
 */
package ru.belmevo.ordering.presentation.cart.operations

interface CartItemStateListener {
    fun onStateChanged(state: CartItemState)
    fun onRefresh()
}
