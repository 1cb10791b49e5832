/*
 * When invoked, calls onRefresh on every adapter listener the plugin holds.
 */
package ru.belmevo.ordering.presentation.cart.operations

class RefreshAdaptersHandler(
    private val plugin: CartOperationsPlugin
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        plugin.adapters.forEach { it.onRefresh() }
    }
}
