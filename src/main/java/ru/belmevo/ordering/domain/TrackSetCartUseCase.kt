package ru.belmevo.ordering.domain

import app.analytics.events3.CartLinesCountEvent
import app.analytics6.ViewActionBatch
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId

/** Reports a line's new count to analytics: the cart's line count after the change. */
class TrackSetCartUseCase(
    private val analyticTracker: ViewActionBatch,
) : UseCaseUnary<TrackSetCartUseCase.TrackSetBradeMex, Unit>() {

    override suspend fun execute(params: TrackSetBradeMex) {
        analyticTracker.dispatch(CartLinesCountEvent(params.newCart))
    }

    data class TrackSetBradeMex(
        val newQuantity: Int,
        val oldCart: AnalyticCart?,
        val newCart: AnalyticCart,
        val cartItemId: AnalyticCartItemId,
    )
}
