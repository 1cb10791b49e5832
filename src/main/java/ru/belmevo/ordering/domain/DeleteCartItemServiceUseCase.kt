package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** Removes a delivery service line from an obtain point and keeps the cart the backend answers with. */
class DeleteCartItemServiceUseCase(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
) : UseCaseUnary<DeleteCartItemServiceUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        val cart = cartRepository.deleteObtainPointDeliveryService(params.itemPathPartPointId, params.serviceLineId)
        saveCartUseCase.execute(SaveCartUseCase.Params(cart))
    }

    data class Params(val itemPathPartPointId: String, val serviceLineId: String)
}
