/*
 * Pairs a cart item state with an outcome: Emit carries just the state, while Failure also carries
 * the throwable.
 */
package ru.belmevo.ordering.presentation.cart.operations

import app.error4.ErrorInfo
import app.error4.ErrorMapper

sealed class CartItemEvent(open val state: CartItemState) {
    data class Emit(val cartItemState: CartItemState) : CartItemEvent(cartItemState)

    data class Failure(
        val cartItemState: CartItemState,
        val throwable: Throwable
    ) : CartItemEvent(cartItemState) {
        /**
         * Mapped once, when the event is built.
         */
        val error: ErrorInfo = ErrorMapper.fromThrowable(throwable)
    }
}
