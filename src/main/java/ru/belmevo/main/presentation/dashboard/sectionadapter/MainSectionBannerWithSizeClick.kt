/*
 * Reports a click on a sized banner to the holder's click listener as onFilterApplied, with the
 * holder's absolute adapter position read at click time.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import app.main.block.MainBannerWithSize
import app.main.sectionbanner.SectionBannerWithSizeViewHolder as MainSectionBannerWithSizeViewHolder

internal class MainSectionBannerWithSizeClick(private val holder: MainSectionBannerWithSizeViewHolder) :
    (MainBannerWithSize) -> Unit {
    override fun invoke(mainBanner: MainBannerWithSize) =
        holder.clickListener.onFilterApplied(mainBanner, holder.absoluteAdapterPosition)

}
