/*
 * Passes a continue button click to the cart operations handler.
 */
package ru.belmevo.ordering.presentation.cart

import ru.belmevo.ordering.presentation.cart.operations.CartOperationsHandler

class ContinueButtonAction(private val handler: CartOperationsHandler) : () -> Unit {
    override fun invoke() {
        handler.onContinueClick()
    }
}
