/*
 * Adjusts the pickup tab layout when a tab is selected. On the map tab (position 0), pager swiping
 * and lift-on-scroll are turned off; on any other tab they are turned on. The divider is hidden on
 * the map tab or whenever the app bar is lifted. Unselecting or reselecting a tab does nothing.
 */
package di.factory

import androidx.core.view.isGone
import ru.belmevo.ordering.databinding.FragmentInternalPickupTabBinding as CatalogScreenBinding
import com.google.android.material.tabs.TabLayout

internal class PickupTabSelectedListener(
    private val adapter: InternalPickupPagerAdapter,
    private val binding: CatalogScreenBinding
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab counts as not the map.
        val isMap = (tab?.position == 0)
        binding.viewPager.isUserInputEnabled = isMap.not()
        binding.appBarLayout.setLiftOnScroll(isMap.not())
        // True hides the divider, because isGone takes this value; for example, the list tab with
        // an unlifted bar shows it.
        val isVisible = isMap || binding.appBarLayout.isLifted
        binding.viewDivider.isGone = isVisible
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
