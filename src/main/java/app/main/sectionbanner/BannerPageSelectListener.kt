/*
 * Reacts to a banner pager's page change by syncing the tab strip, reporting the selection,
 * restarting the holder's rerun timer and reporting the shown banner as inflated.
 */
package app.main.sectionbanner

import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionBannerPagerViewHolder

internal class BannerPageSelectListener(
    val holder: MainSectionBannerPagerViewHolder,
    val onBannerSelected: (String, Int) -> Unit,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Positions are reduced modulo the item count, so position 7 with 3 items selects tab 1;
        // the item list must not be empty when this runs.
        holder.binding.tabLayout.getTabAt(position % holder.pagerAdapter.items.size)?.let {
            holder.binding.tabLayout.selectTab(it, true)
        }
        // The raw position is reported, not the reduced one, with an empty key when the banner key
        // is null.
        onBannerSelected(holder.bannerKey.orEmpty(), position)
        holder.startRerunTimer()
        val banner = holder.pagerAdapter.items[position % holder.pagerAdapter.items.size] as MainBanner
        holder.onItemsAppearListener.onBannersInflated(
            holder.binding.pager,
            listOf(banner),
        )
    }
}
