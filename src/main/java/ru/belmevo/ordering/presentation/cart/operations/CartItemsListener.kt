/*
 * Contract for a receiver given a whole untyped item list and told of single UiCartItemMiddle
 * additions and removals.
 */
package ru.belmevo.ordering.presentation.cart.operations

import app.cart.ui.UiCartItemMiddle

interface CartItemsListener {
    fun setItems(items: ArrayList<*>)
    fun onItemAdded(item: UiCartItemMiddle)
    fun onItemRemoved(item: UiCartItemMiddle)
}
