/*
 * Sends one promo-code-apply event built from the entered code and the cart. There is no other
 * logic, so execute is the only path through this class.
 */
package ru.belmevo.ordering.domain

import app.analytics.events2.PgCartPromoCodeApplyEvent as CartPromoCodeApplyEvent
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import app.analytics6.ViewActionBatch

class PromoCodeAnalyticUseCase(
    private val analyticTracker: ViewActionBatch
) : UseCaseUnary<PromoCodeAnalyticUseCase.Params, Unit>() {

    override suspend fun execute(promoCodeParams: Params) {
        analyticTracker.dispatch(CartPromoCodeApplyEvent(promoCodeParams.promoCode, promoCodeParams.cart))
    }

    data class Params(
        val promoCode: String,
        val cart: AnalyticCart
    )
}
