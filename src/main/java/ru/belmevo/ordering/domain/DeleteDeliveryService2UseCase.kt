package ru.belmevo.ordering.domain

import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** Removes a delivery service line from an obtain point of the new cart and keeps the cart the backend answers with. */
class DeleteDeliveryService2UseCase(
    private val cartRepository2: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
) : UseCaseUnary<DeleteDeliveryService2UseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        val cart = cartRepository2.deleteObtainPointDeliveryService(params.obtainPointId, params.serviceLineId)
        saveCart2UseCase.execute(SaveCart2UseCase.Params(cart))
    }

    data class Params(val obtainPointId: String, val serviceLineId: String)
}
