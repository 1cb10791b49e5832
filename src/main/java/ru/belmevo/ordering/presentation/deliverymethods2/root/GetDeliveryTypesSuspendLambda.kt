/*
 * Runs one suspending delivery-type lookup for a fixed list of cart items through the repository
 * reached from the given dependencies, returning its untyped result.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.root

import elnerel.ElneRelViewModel
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

internal class GetDeliveryTypesSuspendLambda(
    private val dependencies: ElneRelViewModel,
    private val cartItemIds: List<CartItemIdWithLines>,
) {
    suspend operator fun invoke(): Any? =
        dependencies.getDeliveryTypesUseCase.cartRepository.getDeliveryTypes(cartItemIds)
}
