/*
 * When a tab is chosen, turns off pager swiping and the app bar's lift-on-scroll on the map tab
 * (position 0) and turns both on for any other tab.
 */
package ordering.jalralin.tab

import com.google.android.material.tabs.TabLayout
import app.databinding.SearchTabsBinding

class JalraLinTabSelectedListener(
    private val pagerAdapter: JalraLinPagerAdapter,
    private val binding: SearchTabsBinding,
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab becomes -1, so it counts as not the map.
        val position = tab?.position ?: -1
        val isMapSelected = position == 0

        binding.viewPager.isUserInputEnabled = !isMapSelected
        binding.appBarLayout.setLiftOnScroll(!isMapSelected)
    }
}
