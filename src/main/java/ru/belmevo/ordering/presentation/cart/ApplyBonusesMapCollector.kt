/*
 * Intercepts apply-bonuses results on their way to a downstream collector and records bonus use in
 * the cart analytics only when a result succeeds.
 */
package ru.belmevo.ordering.presentation.cart

import app.cart.args.CartViewModel
import app.result.Result2
import kotlinx.coroutines.flow.FlowCollector

class ApplyBonusesMapCollector(
    private val upstream: FlowCollector<Result2<Unit>>,
    private val viewModel: CartViewModel
) : FlowCollector<Result2<Unit>> {

    override suspend fun emit(value: Result2<Unit>) {
        when (value) {
            is Result2.Loading -> Unit
            is Result2.Failure -> Unit
            is Result2.Success -> {
                with(viewModel.cartAnalyticViewModel) {
                    bonusUsed = true
                    trackUseBonus()
                }
            }
        }
        // Every value, including loading and failure, is forwarded after any analytics work, so
        // downstream sees the unchanged sequence.
        upstream.emit(value)
    }
}
