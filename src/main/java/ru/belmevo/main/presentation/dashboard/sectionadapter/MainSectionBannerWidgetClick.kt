/*
 * Reports a clicked banner widget to the screen listener as a promo click, together with the
 * holder's absolute adapter position read at click time.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import app.main.block.MainBannerWidget
import ui.listeners.MainScreenListener

internal class MainSectionBannerWidgetClick(
    private val bannerClickListener: MainScreenListener,
    private val viewHolder: MainSectionBannerWidgetViewHolder
) :
    (MainBannerWidget) -> Unit {
    override fun invoke(banner: MainBannerWidget) =
        bannerClickListener.onPromoClicked(banner, viewHolder.absoluteAdapterPosition)

}
