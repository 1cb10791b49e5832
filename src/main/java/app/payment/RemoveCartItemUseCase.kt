package app.payment

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.CartItemId

class RemoveCartItemUseCase(private val cartRepository: CartOrderService) :
    UseCaseUnary<RemoveCartItemUseCase.RemoveCartItemParams, CartOrderReceiptResponse?> () {
    data class RemoveCartItemParams(val cartItemId: CartItemId) {
        override fun toString() = "Params(cartItemId=$cartItemId)"
    }
    /**
     * The single cartItemId goes to getItemStock. The nullable result is returned unchanged, so
     * callers must handle null.
     */
    override suspend fun execute(params: RemoveCartItemParams) =
        cartRepository.getItemStock(params.cartItemId)
}
