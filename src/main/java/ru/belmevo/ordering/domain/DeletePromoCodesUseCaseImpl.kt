package ru.belmevo.ordering.domain

import app.media.metadata.InstanceHolder
import app.payment.CartObserver
import ordering.repo.CartOrderService
import result.ActionResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** Takes the promo codes off the cart; the cart the service answers with replaces the saved cart. */
class DeletePromoCodesUseCaseImpl(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
) : UseCaseUnary<InstanceHolder, Unit>(), CartObserver {

    override fun observeCart(instanceHolder: InstanceHolder): ActionResult = executeFlow(instanceHolder)

    override suspend fun execute(params: InstanceHolder) {
        saveCartUseCase.execute(SaveCartUseCase.Params(cartFull = cartRepository.deletePromoCode()))
    }
}
