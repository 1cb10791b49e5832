package ru.belmevo.ordering.domain

import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** Adds a delivery service (by its MDM id) to a product line of an obtain point of the new cart and keeps the cart the backend answers with. */
class SaveDeliveryService2UseCase(
    private val cartRepository2: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
) : UseCaseUnary<SaveDeliveryService2UseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        val cart = cartRepository2.setObtainPointDeliveryService(params.obtainPointId, params.productLineId, params.mdmServiceId)
        saveCart2UseCase.execute(SaveCart2UseCase.Params(cart))
    }

    data class Params(val obtainPointId: String, val productLineId: String, val mdmServiceId: String)
}
