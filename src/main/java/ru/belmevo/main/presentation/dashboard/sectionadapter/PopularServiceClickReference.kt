package ru.belmevo.main.presentation.dashboard.sectionadapter

import app.main.block.MainPopularService
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.listeners.CompositeListener
import ui.listeners.FilterListener

internal class PopularServiceClickReference(
    listener: CompositeListener
) : FunctionReferenceImpl(
    1,
    listener,
    FilterListener::class.java,
    "onPopularServiceClick",
    "onPopularServiceClick(Lru/belmevo/main/data/model/MainPopularService;)V",
    0
), (MainPopularService) -> Unit {
    /**
     * Arity 1 matches the single service argument. The cast throws ClassCastException unless the
     * listener implements FilterListener.
     */
    override fun invoke(p1: MainPopularService) {
        (receiver as FilterListener).onPopularServiceClick(p1)
    }
}
