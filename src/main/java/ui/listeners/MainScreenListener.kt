/*
 * Main-screen tap callbacks: each banner type has its own method, most carrying the item's
 * position.
 */
package ui.listeners

import app.main.block.MainBannerWidget
import app.main.block.MainBannerWithButton
import app.main.block.MainBannerWithSize
import app.main.block.MainBannerWithTimer
import app.main.block.MainSliderBanner
import ru.belmevo.main.data.model.MainBanner

interface MainScreenListener {
    fun onBannerClicked(banner: MainBanner, position: Int)
    fun onSectionClicked(section: MainBannerWithTimer, position: Int)
    /**
     * The link may be null, so implementers must handle its absence.
     */
    fun onDeepLinkClicked(link: String?)
    fun onCardClicked(card: MainSliderBanner, position: Int)
    fun onFilterApplied(filter: MainBannerWithSize, position: Int)
    fun onPromoClicked(promo: MainBannerWidget, position: Int)
    fun onLinkOpened(link: MainBannerWithButton, position: Int)
    fun onBannerAction(action: String, banner: MainBanner)
}
