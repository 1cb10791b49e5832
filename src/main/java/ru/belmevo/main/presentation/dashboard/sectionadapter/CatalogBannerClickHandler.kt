/*
 * Reports a catalog banner tap with the title of the entity under the selected tab.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import app.main.block.MainBlock
import ru.belmevo.main.data.model.MainBanner

internal class CatalogBannerClickHandler(

    private val holder: CatalogSectionViewHolder,
    private val section: MainBlock.MainCatalogSectionBlock
) : Function2<MainBanner, Int, Unit> {
    override fun invoke(mainBanner: MainBanner, int: Int) {
        val bannerClickListener = holder.bannerClickListener
        // No selected tab (position -1) or too few entities gives an empty title.
        val title = section.entities.getOrNull(holder.binding.tabs.selectedTabPosition)?.title.orEmpty()
        bannerClickListener.onBannerAction(title, mainBanner)
    }
}
