/*
 * Forwards a banner tap and its integer argument unchanged to the composite listener's
 * MainScreenListener.onBannerClicked.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import ui.listeners.CompositeListener
import ui.listeners.MainScreenListener
import ru.belmevo.main.data.model.MainBanner

internal class InfiniteBannerClickReference(
    listener: CompositeListener
) : (MainBanner, Int) -> Unit {
    private val receiver: Any = listener

    /**
     * Needs the listener to implement MainScreenListener.
     */
    override fun invoke(p1: MainBanner, p2: Int) {
        (receiver as MainScreenListener).onBannerClicked(p1, p2)
    }
}
