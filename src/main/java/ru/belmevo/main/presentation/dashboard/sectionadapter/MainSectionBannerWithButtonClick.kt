/*
 * Turns a click on a banner with a button into an onLinkOpened call on the holder's click
 * listener, passing the holder's absolute adapter position at click time.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import app.main.block.MainBannerWithButton
import app.main.sectionbanner.SectionBannerWithButtonViewHolder as MainSectionBannerWithButtonViewHolder

internal class MainSectionBannerWithButtonClick(private val holder: MainSectionBannerWithButtonViewHolder) :
    (MainBannerWithButton) -> Unit {
    override fun invoke(mainBanner: MainBannerWithButton) =
        holder.clickListener.onLinkOpened(mainBanner, holder.absoluteAdapterPosition)

}
