package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import theme.provider.StyleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart

/**
 * Класс для отправки аналитики о применении снепшота
 */
class TrackApplyCartSnapshotUseCase(
    internal val analyticTracker: ViewActionBatch,
    private val dispatcherProvider: StyleProvider,
) : UseCaseUnary<TrackApplyCartSnapshotUseCase.Params, Unit>() {
    /**
     * Returns as soon as the launch is made. The new scope is not the caller's, so cancelling the
     * caller does not stop tracking, and tracking errors are not thrown back to it.
     */
    override suspend fun execute(params: Params) {
        // Аналитика отправляется в отдельной корутине, не дожидаясь результата
        CoroutineScope(dispatcherProvider.default).launch {
            execute2(CartSnapshotDiffParams(params.oldCartFull, params.newCartFull))
        }
    }

    data class Params(
        val oldCartFull: AnalyticCart,
        val newCartFull: AnalyticCart,
    )

    /** The carts before and after the snapshot, as the diff (execute2) compares them. */
    data class CartSnapshotDiffParams(
        val oldCartFull: AnalyticCart,
        val newCartFull: AnalyticCart,
    )
}
