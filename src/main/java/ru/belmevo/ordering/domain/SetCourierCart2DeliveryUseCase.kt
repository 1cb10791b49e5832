/*
 * Asks the cart API to set courier delivery for the given cart item ids and address, optionally
 * forcing express, then stores the returned full cart through SaveCart2UseCase. The API call must
 * finish before the save, since its result is what gets saved.
 */
package ru.belmevo.ordering.domain

import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

class SetCourierCart2DeliveryUseCase(
    private val cart2Repository: CartApi,
    private val saveCartUseCase: SaveCart2UseCase,
) : UseCaseUnary<SetCourierCart2DeliveryUseCase.Params, Unit>() {

    /**
     * If setObtainPointDelivery throws, the save step is skipped and the stored cart stays as it was.
     */
    override suspend fun execute(params: Params) {
        val cart2Full = cart2Repository.setObtainPointDelivery(
            cartItemIds = params.cartItemIds,
            deliveryAddressInfo = params.deliveryAddressInfo,
            forceExpress = params.isExpress
        )
        saveCartUseCase.execute(SaveCart2UseCase.Params(cart2Full))
    }

    /**
     * isExpress reaches the API as forceExpress.
     */
    data class Params(
        val isExpress: Boolean,
        val cartItemIds: List<CartItemIdWithLines>,
        val deliveryAddressInfo: DeliveryAddressInfo,
    )
}
