/*
 * Sets the receiver of a potential order through the order service, then saves the cart it returns
 * through the save use case, in that order.
 */
package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.OrderReceiver

class SetCartOrderReceiverUseCase(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
) : UseCaseUnary<SetCartOrderReceiverUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        val cartFull = cartRepository.setReceiver(params.potentialOrderId, params.receiver)
        saveCartUseCase.execute(SaveCartUseCase.Params(cartFull))
    }

    /**
     * Pairs the potential order id with the receiver to set on it.
     */
    data class Params(val potentialOrderId: String, val receiver: OrderReceiver)
}
