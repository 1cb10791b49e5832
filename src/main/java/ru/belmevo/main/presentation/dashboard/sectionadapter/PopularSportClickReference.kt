package ru.belmevo.main.presentation.dashboard.sectionadapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ui.listeners.CartListener
import ui.listeners.CompositeListener
import app.catalog.PopularSport

internal class PopularSportClickReference(
    listener: CompositeListener
) : FunctionReferenceImpl(
    1,
    listener,
    CartListener::class.java,
    "onPopularSportClick",
    "onPopularSportClick(Lru/belmevo/catalog/data/model/PopularSport;)V",
    0
), (PopularSport) -> Unit {
    /**
     * The receiver is the listener passed in. The cast throws ClassCastException unless it
     * implements CartListener.
     */
    override fun invoke(p1: PopularSport) {
        (receiver as CartListener).onPopularSportClick(p1)
    }
}
