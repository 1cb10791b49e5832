/*
 * Passes a tapped popular service to the composite listener's FilterListener.onFilterSelected.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import app.main.block.MainPopularService
import ui.listeners.CompositeListener
import ui.listeners.FilterListener

internal class PopularServiceClickReference(
    listener: CompositeListener
) : (MainPopularService) -> Unit {
    private val receiver: Any = listener

    /**
     * The listener must implement FilterListener, or this throws.
     */
    override fun invoke(p1: MainPopularService) {
        (receiver as FilterListener).onFilterSelected(p1)
    }
}
