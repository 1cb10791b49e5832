package ru.belmevo.ordering.presentation.cart.operations

/**
 * The cart's go-to-checkout action, shared by the totals' button and the footer (CartCheckoutListener
 * implements it).
 */
interface CartOperationsHandler {
    fun onContinueClick()
}
