/*
 * Applies a promo code through the cart service and saves the returned cart. It then reports the
 * code together with that cart to promo code analytics. Callers reach it through
 * PromoCodeRepository.applyPromoCode, which runs the use case via executeFlow.
 */
package ru.belmevo.ordering.domain

import result.ActionResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ordering.repo.CartOrderService

class ApplyPromoCodeUseCaseImpl(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val trackApplyPromoCodeUseCase: PromoCodeAnalyticUseCase,
) : UseCaseUnary<PromoCodeRepository.Params, Unit>(), PromoCodeRepository {

    override fun applyPromoCode(params: PromoCodeRepository.Params): ActionResult {
        return executeFlow(params)
    }

    override suspend fun execute(value: PromoCodeRepository.Params) {
        // No earlier cart is read here, so analytics receives only the cart after the code is
        // applied.
        val cartFull = cartRepository.applyPromoCode(promocode = value.promoCode)
        saveCartUseCase.execute(
            SaveCartUseCase.Params(cartFull = cartFull)
        )
        // Sent only after the save returns without throwing. If applyPromoCode fails, nothing is
        // saved or tracked.
        trackApplyPromoCodeUseCase.execute(
            PromoCodeAnalyticUseCase.Params(value.promoCode, AnalyticCart.Cart(cartFull))
        )
    }
}
