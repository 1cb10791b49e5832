/*
 * Sizes grid cells for slider banners by looking up each position's banner layout in the adapter's
 * current list.
 */
package app.main.sectionbanner

import androidx.recyclerview.widget.GridLayoutManager
import ru.belmevo.main.data.model.MainSliderBannerLayout
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionSliderBannerViewHolder

/**
 * Half-width banners take one span, all others take two.
 */
class SectionSpanSizeLookup(
    val sectionAdapter: MainSectionSliderBannerViewHolder,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // position must be a valid index into currentList, or the lookup throws
        // IndexOutOfBoundsException.
        val banner = sectionAdapter.bannerAdapter.currentList[position]
        // Layouts HALF_V, HALF_V, then another give spans 1, 1, 2; in a two-span grid the two half
        // banners share a row and the third fills one alone.
        return when (banner.layout) {
            MainSliderBannerLayout.HALF_V -> 1
            else -> 2
        }
    }
}
