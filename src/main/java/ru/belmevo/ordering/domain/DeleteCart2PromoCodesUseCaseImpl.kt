package ru.belmevo.ordering.domain

import app.media.metadata.InstanceHolder
import app.payment.CartObserver
import ordering.repo.CartApi
import result.ActionResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** Takes the promo codes off the new cart (cart2; the repository's getCart is the delete call); its answer is stored. */
class DeleteCart2PromoCodesUseCaseImpl(
    private val cart2Repository: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
) : UseCaseUnary<InstanceHolder, Unit>(), CartObserver {

    override fun observeCart(instanceHolder: InstanceHolder): ActionResult = executeFlow(instanceHolder)

    override suspend fun execute(params: InstanceHolder) {
        saveCart2UseCase.execute(SaveCart2UseCase.Params(cart2Repository.deletePromoCode()))
    }
}
