/*
 * Wraps an upstream flow of apply-bonuses results so that each collect runs through a fresh
 * ApplyBonusesMapCollector, which triggers success analytics on every collection.
 */
package ru.belmevo.ordering.presentation.cart

import app.cart.args.CartViewModel
import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplyBonusesMapFlow(
    private val upstream: Flow<Result2<Unit>>,
    private val viewModel: CartViewModel
) : Flow<Result2<Unit>> {

    override suspend fun collect(collector: FlowCollector<Result2<Unit>>) {
        upstream.collect(ApplyBonusesMapCollector(collector, viewModel))
    }
}
