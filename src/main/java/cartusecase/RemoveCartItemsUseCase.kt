/*
 * Passes a list of cart item ids to the cart API.
 */
package cartusecase

import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class RemoveCartItemsUseCase(val cartRepository2: CartApi) : UseCaseUnary<RemoveCartItemsUseCase.Params,Any>() {
    data class Params(val cartItemIds:List<Int>? = null)
    /**
     * A null list becomes empty, and each id is converted to a string, so [3, 7] is sent as ["3",
     * "7"].
     */
    override suspend fun execute(param: Params): Any = cartRepository2.deleteObtainPoint(param.cartItemIds.orEmpty().map(Int::toString))
}
