/*
 * Exposes a ViewActionBatch tracker as a public property of a unary use case. Its parameters pair
 * the affected cart item ids with the analytic cart before and after a change.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart

class TrackCartUseCase(
    val analyticTracker: ViewActionBatch,
) : UseCaseUnary<TrackCartUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // Ни один вариант параметров здесь не обрабатывается
        throw NoWhenBranchMatchedException()
    }

    data class Params(
        val cartItemIds: List<String>,
        val oldCart: AnalyticCart,
        val newCart: AnalyticCart,
    )
}
