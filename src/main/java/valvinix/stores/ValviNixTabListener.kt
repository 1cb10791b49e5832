package valvinix.stores

import app.binding4.CoordinatorTabsBinding
import catalog.availability.StoresPagerAdapter
import com.google.android.material.tabs.TabLayout

class ValviNixTabListener(
    val viewModel: StoresPagerAdapter,
    val binding: CoordinatorTabsBinding
) : TabLayout.d_2 {
    override fun a(tab: TabLayout.Tab?) {
    }

    override fun c(tab: TabLayout.Tab?) {
    }

    /**
     * A null tab counts as not tab 0, so swiping and lift-on-scroll are switched back on.
     */
    override fun b(tab: TabLayout.Tab?) {
        // Tab 0 turns off swiping and lift-on-scroll
        val disableScroll = tab?.d == 0
        binding.viewPager.isUserInputEnabled = !disableScroll
        binding.appBar.isLiftOnScroll = !disableScroll
    }
}
