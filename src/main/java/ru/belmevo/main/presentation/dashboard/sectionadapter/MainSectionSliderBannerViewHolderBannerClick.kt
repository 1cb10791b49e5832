/*
 * Turns the composite listener into a (banner, position) callback and passes both values unchanged
 * to onCardClicked.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import app.main.block.MainSliderBanner
import ui.listeners.CompositeListener

internal class MainSectionSliderBannerViewHolderBannerClick(private val listener: CompositeListener) :
    Function2<MainSliderBanner, Int, Unit> {

    override fun invoke(banner: MainSliderBanner, position: Int) {
        listener.onCardClicked(banner, position)
    }

}
