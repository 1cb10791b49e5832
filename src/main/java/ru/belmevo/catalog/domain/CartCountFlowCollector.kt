/*
 * Forwards each received cart downstream as the sum of its items' quantities, so an empty cart
 * emits 0.
 */
package ru.belmevo.catalog.domain

import app.catalog.CartLite
import kotlinx.coroutines.flow.FlowCollector

public class CartCountFlowCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<CartLite> {
    override suspend fun emit(value: CartLite) {
        downstream.emit(value.items.sumOf { it.quantity })
    }
}
