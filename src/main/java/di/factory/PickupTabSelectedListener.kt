package di.factory

import androidx.core.view.isGone
import app.databinding.CatalogScreenBinding
import com.google.android.material.tabs.TabLayout

/**
 * Adjusts paging, app bar lift and divider when a tab is picked.
 */
internal class PickupTabSelectedListener(
    private val adapter: InternalPickupPagerAdapter,
    private val binding: CatalogScreenBinding
) : TabLayout.d_2 {

    override fun b(tab: TabLayout.g_2?) {
        // A null tab gives false, so it is handled like the list tab.
        val isMap = (tab?.d == 0)
        // Swiping stays off on the map tab; it is on for the list.
        binding.pager.isUserInputEnabled = isMap.not()
        binding.appBar.setLiftOnScroll(isMap.not())
        val isVisible = isMap || binding.appBar.k
        // The divider is hidden on the map tab, and on the list tab whenever appBar's k is true.
        binding.viewDivider.isGone = isVisible
    }

    override fun a(tab: TabLayout.g_2?) {

    }

    override fun c(tab: TabLayout.g_2?) {

    }
}
