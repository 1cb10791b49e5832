package theme.storage

import com.google.android.material.tabs.TabLayout
import ru.belmevo.stores.databinding.FragmentStoresTabBinding
import ru.belmevo.stores.presentation.tab.StoresTabFragment

/** Keeps the tab shown in the tab state; paging by swipe and lift-on-scroll are off on the map page. */
class StoresTabSelectedListener(
    private val adapter: StoresTabAdapter,
    private val fragment: StoresTabFragment,
    private val binding: FragmentStoresTabBinding,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: return
        fragment.tabViewModel.state.selectedTab = position
        val isMap = position == 0
        binding.viewPager.isUserInputEnabled = !isMap
        binding.appBarLayout.isLiftOnScroll = !isMap
        // The root's bottom padding depends on the page shown.
        binding.root.requestApplyInsets()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
