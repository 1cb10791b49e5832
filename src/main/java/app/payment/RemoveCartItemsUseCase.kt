package app.payment

import app.ordering.cart2.CartItemInternalAvailability
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.CartItemId

class RemoveCartItemsUseCase(private val cartRepository: CartOrderService) :
    UseCaseUnary<RemoveCartItemsUseCase.RemoveCartItemsParams, List<CartItemInternalAvailability>> () {
    data class RemoveCartItemsParams(val cartItemIds: List<CartItemId>) {
        override fun toString() = "Params(cartItemIds=$cartItemIds)"
    }
    /**
     * The whole list goes to getInternalPickupAvailability in one call. An empty list is forwarded, not skipped.
     */
    override suspend fun execute(params: RemoveCartItemsParams) =
        cartRepository.getInternalPickupAvailability(params.cartItemIds)
}
