/*
 * Single callback invoked with the badge a user clicked on.
 */
package ru.belmevo.ordering.presentation.cart.operations

import ru.belmevo.ordering.data.model.CartItemBadge

interface CartItemBadgeListener {
    fun onBadgeClick(badge: CartItemBadge)
}
