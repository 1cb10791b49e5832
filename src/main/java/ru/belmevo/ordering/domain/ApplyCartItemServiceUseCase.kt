package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** Adds a delivery service (by its MDM id) to a line of an obtain point and keeps the cart the backend answers with. */
class ApplyCartItemServiceUseCase(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
) : UseCaseUnary<ApplyCartItemServiceUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        val cart = cartRepository.setObtainPointDeliveryService(params.itemPathPartPointId, params.serviceLineParentId, params.serviceLineMdmId)
        saveCartUseCase.execute(SaveCartUseCase.Params(cart))
    }

    data class Params(val itemPathPartPointId: String, val serviceLineParentId: String, val serviceLineMdmId: String)
}
