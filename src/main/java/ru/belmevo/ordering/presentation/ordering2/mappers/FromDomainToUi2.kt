/*
 * Formats a cart item parameter as "name: value", so a name Color with value red becomes "Color:
 * red".
 */
package ru.belmevo.ordering.presentation.ordering2.mappers

import ru.belmevo.ordering.data.model.CartItemParams

internal object FromDomainToUi2 : (CartItemParams) -> String {

    override fun invoke(
        param: CartItemParams,
    ): String = "${param.name}: ${param.value}"
}
