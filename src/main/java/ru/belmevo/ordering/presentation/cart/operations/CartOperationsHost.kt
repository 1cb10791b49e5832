package ru.belmevo.ordering.presentation.cart.operations

import app.cartstate.CartItemStateCache

/**
 * What the cart's item handlers act through: the operations view model (null once the screen is
 * gone) and the per-item operation states. CartOperationsPlugin is the host.
 */
interface CartOperationsHost {
    val cartOperationsViewModel: CartOperationsViewModel?
    val cartStatesStorage: CartItemStateCache
}
