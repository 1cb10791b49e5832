/*
 * Deletes the receiver from a potential order through CartOrderService, then stores the cart that
 * the deletion returns via SaveCartUseCase; the save needs that result, so the two calls cannot be
 * reordered.
 */
package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class RemoveCartOrderReceiverUseCase(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
) : UseCaseUnary<RemoveCartOrderReceiverUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // Saves the cart returned for potentialOrderId. If deleteReceiver throws, nothing is saved.
        val result = cartRepository.deleteReceiver(params.potentialOrderId)
        saveCartUseCase.execute(SaveCartUseCase.Params(result))
    }

    data class Params(val potentialOrderId: String)
}
