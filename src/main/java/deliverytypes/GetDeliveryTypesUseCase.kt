/*
 * Forwards the cart line ids from Params to the cart repository's getDeliveryTypes and returns its
 * list unchanged. execute suspends, so the call runs in the caller's coroutine.
 */
package deliverytypes

import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

/**
 * The ways the given cart lines can be obtained (v1/cart2/deliveryTypes).
 */
class GetDeliveryTypesUseCase(
    val cartRepository: CartApi,
) : UseCaseUnary<GetDeliveryTypesUseCase.Params, List<DeliveryTypeItem.Type>>() {

    override suspend fun execute(params: Params): List<DeliveryTypeItem.Type> =
        cartRepository.getDeliveryTypes(params.cartItemIds)

    data class Params(val cartItemIds: List<CartItemIdWithLines>)
}
