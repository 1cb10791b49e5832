/*
 * Forwards a selected order item to the composite listener's OrderListener.onOrderItemSelected.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import ui.listeners.CompositeListener
import ui.listeners.OrderListener
import ru.belmevo.ordering.data.model.OrderItem

internal class OrderClickReference(
    listener: CompositeListener
) : (OrderItem) -> Unit {
    private val receiver: Any = listener

    /**
     * Throws ClassCastException if the listener does not implement OrderListener.
     */
    override fun invoke(p1: OrderItem) {
        (receiver as OrderListener).onOrderItemSelected(p1)
    }
}
