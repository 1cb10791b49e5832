package ru.belmevo.main.presentation.dashboard.sectionadapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ui.listeners.CompositeListener
import ui.listeners.OrderListener
import ru.belmevo.ordering.data.model.OrderItem

internal class OrderClickReference(
    listener: CompositeListener
) : FunctionReferenceImpl(
    1,
    listener,
    OrderListener::class.java,
    "onOrderClick",
    "onOrderClick(Lru/belmevo/ordering/data/model/OrderItem;)V",
    0
), (OrderItem) -> Unit {
    /**
     * The listener passed in is the receiver. The cast throws ClassCastException unless it
     * implements OrderListener.
     */
    override fun invoke(p1: OrderItem) {
        (receiver as OrderListener).onOrderClick(p1)
    }
}
