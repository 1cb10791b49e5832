/*
 * Reacts to tab selection by switching the ViewPager's swipe input and the app bar's
 * lift-on-scroll on or off together. Reselect and unselect events are ignored.
 */
package valvinix.stores

import catalog.availability.StoresPagerAdapter
import com.google.android.material.tabs.TabLayout
import ru.belmevo.catalog.databinding.FragmentValviNixProductStoresTabBinding

class ValviNixTabListener(
    val viewModel: StoresPagerAdapter,
    val binding: FragmentValviNixProductStoresTabBinding
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tab 0 turns off swiping and lift-on-scroll
        val disableScroll = tab?.position == 0
        binding.viewPager.isUserInputEnabled = !disableScroll
        binding.appBarLayout.isLiftOnScroll = !disableScroll
    }
}
