/*
 * Sends a tab-visit analytics event when the catalog dashboard's tab changes. Position 0 sends the
 * section event and any other position sends the catalog event. selectedTab in the analytics view
 * model records the last tab reported, so choosing the same tab again sends nothing. Reselection
 * and unselection are ignored.
 */
package dashboard3

import catalog.analytics.CatalogPageCatalogTabVisitEvent
import catalog.analytics.CatalogPageSectionTabVisitEvent
import com.google.android.material.tabs.TabLayout
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment

class CatalogTabSelectedListener(private val fragment: CatalogDashboardFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab takes the false branch, the same as any non-zero position.
        when (tab != null && tab.position == 0) {
            true -> {
                val analyticViewModel = fragment.viewModel.analyticViewModel
                // Example: selecting 0, then 0, then 1 dispatches two events, first the section
                // visit and then the catalog visit.
                if (analyticViewModel.selectedTab != 0) {
                    analyticViewModel.selectedTab = 0
                    analyticViewModel.analyticTracker.dispatch(CatalogPageSectionTabVisitEvent)
                }
            }

            false -> {
                val analyticViewModel = fragment.viewModel.analyticViewModel
                if (analyticViewModel.selectedTab != 1) {
                    analyticViewModel.selectedTab = 1
                    analyticViewModel.analyticTracker.dispatch(CatalogPageCatalogTabVisitEvent)
                }
            }
        }
    }
}
