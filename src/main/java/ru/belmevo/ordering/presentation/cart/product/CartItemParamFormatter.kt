/*
 * Turns one cart item parameter into a single "name: value" display line.
 */
package ru.belmevo.ordering.presentation.cart.product

import ru.belmevo.ordering.data.model.CartItemParams

private object CartItemParamFormatter : (CartItemParams) -> String {
    override fun invoke(params: CartItemParams): String = "${params.name}: ${params.value}"
}
