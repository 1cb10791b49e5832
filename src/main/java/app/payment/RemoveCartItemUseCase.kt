/*
 * Takes one CartItemId and returns the list of CartItemExternalAvailability that
 * CartOrderService.getJalraLinAvailability gives for it.
 */
package app.payment

import app.ordering.cart2.CartItemExternalAvailability
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.CartItemId

/**
 * The result is a list, so one item can map to zero or more availability entries.
 */
class RemoveCartItemUseCase(private val cartRepository: CartOrderService) :
    UseCaseUnary<RemoveCartItemUseCase.RemoveCartItemParams, List<CartItemExternalAvailability>> () {
    /**
     * Wraps a single item id, and toString prints it under the label Params.
     */
    data class RemoveCartItemParams(val cartItemId: CartItemId) {
        override fun toString() = "Params(cartItemId=$cartItemId)"
    }
    /**
     * The single cartItemId goes to getJalraLinAvailability, which answers the line's pickup points.
     */
    override suspend fun execute(params: RemoveCartItemParams) =
        cartRepository.getJalraLinAvailability(params.cartItemId)
}
