/*
 * Turns each cart from the upstream flow into its summed item quantity, and upstream is collected
 * only when this flow is.
 */
package ru.belmevo.catalog.domain

import app.catalog.CartLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class CartCountFlow(
    private val upstream: Flow<CartLite>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(CartCountFlowCollector(collector))
    }
}
