/*
 * Notified when a deleted cart item is restored or deleted.
 */
package ru.belmevo.ordering.presentation.cart.operations

import app.cart.ui.UiCartItemMiddle

interface DeletedItemListener {
    fun onItemRestored(item: UiCartItemMiddle)
    fun onItemDeleted(item: UiCartItemMiddle)
}
