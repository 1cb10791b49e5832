/*
 * Forwards every upstream result unchanged. On each Success, it first re-runs mapToScreenState for
 * the stored subscription and hands the outcome to setState unless it is Loading. Outcomes that
 * only close the sheet or request permission therefore leave the current state in place.
 */
package ru.belmevo.subscriptions.presentation.onsalesoon

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.subscriptions.api.data.model.Subscription

class PushStateFlow(
    private val upstream: Flow<Result2<Unit>>,
    private val mapToScreenState: (Subscription) -> ProductCheckState,
    private val subscription: Subscription,
    private val setState: (ProductCheckState) -> Unit
) : Flow<Result2<Unit>> {

    override suspend fun collect(collector: FlowCollector<Result2<Unit>>) = upstream.collect { result ->
        when (result) {
            is Result2.Success -> {
                mapToScreenState(subscription)
                    .takeIf { it != ProductCheckState.Loading }
                    ?.also(setState)

                result
            }
            else -> result
        }.also { collector.emit(it) }

    }
}
