/*
 * Forwards a selected brand to the composite listener's BrandListener.onBrandSelected.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import ui.listeners.BrandListener
import ui.listeners.CompositeListener
import ru.belmevo.catalog.data.model.Brand

internal class BrandClickReference(
    listener: CompositeListener
) : (Brand) -> Unit {
    private val receiver: Any = listener

    /**
     * Throws ClassCastException if the listener does not implement BrandListener.
     */
    override fun invoke(p1: Brand) {
        (receiver as BrandListener).onBrandSelected(p1)
    }
}
