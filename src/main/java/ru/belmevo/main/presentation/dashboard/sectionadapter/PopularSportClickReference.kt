/*
 * Passes a tapped popular sport to the composite listener's CartListener.onCartItemAdded.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import ui.listeners.CartListener
import ui.listeners.CompositeListener
import app.catalog.PopularSport

internal class PopularSportClickReference(
    listener: CompositeListener
) : (PopularSport) -> Unit {
    private val receiver: Any = listener

    /**
     * Throws ClassCastException unless the listener implements CartListener.
     */
    override fun invoke(p1: PopularSport) {
        (receiver as CartListener).onCartItemAdded(p1)
    }
}
