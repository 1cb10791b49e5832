package ru.belmevo.ordering.domain

import ordering.repo.CartApi
import result.ActionResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart

/** The new cart's (cart2) promo code: the cart the backend answers with replaces the stored cart2, then it is reported. */
class ApplyCart2PromoCodeUseCaseImpl(
    private val cart2Repository: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
    private val trackApplyPromoCodeUseCase: PromoCodeAnalyticUseCase,
) : UseCaseUnary<PromoCodeRepository.Params, Unit>(), PromoCodeRepository {

    override fun applyPromoCode(params: PromoCodeRepository.Params): ActionResult = executeFlow(params)

    override suspend fun execute(params: PromoCodeRepository.Params) {
        val cartFull = cart2Repository.applyPromoCode(params.promoCode)
        saveCart2UseCase.execute(SaveCart2UseCase.Params(cartFull))
        trackApplyPromoCodeUseCase.execute(PromoCodeAnalyticUseCase.Params(params.promoCode, AnalyticCart.Cart2(cartFull)))
    }
}
