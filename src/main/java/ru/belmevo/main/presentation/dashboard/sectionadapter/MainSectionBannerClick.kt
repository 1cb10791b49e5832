/*
 * Turns a banner click into a call on the holder's click listener, adding the holder's position.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import ru.belmevo.main.data.model.MainBanner
import app.main.sectionbanner.SectionBannerViewHolder as MainSectionBannerViewHolder

internal class MainSectionBannerClick(private val holder: MainSectionBannerViewHolder) :
    (MainBanner) -> Unit {
    /**
     * The position is read at click time, so it matches where the item sits in the whole adapter
     * at that moment.
     */
    override fun invoke(mainBanner: MainBanner) =
        holder.clickListener.onBannerClicked(mainBanner, holder.absoluteAdapterPosition)

}
