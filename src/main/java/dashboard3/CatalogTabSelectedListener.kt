package dashboard3

import catalog.analytics.CatalogPageCatalogTabVisitEvent
import catalog.analytics.CatalogPageSectionTabVisitEvent
import com.google.android.material.tabs.TabLayout
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment

class CatalogTabSelectedListener(private val fragment: CatalogDashboardFragment) :
    TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2?) = Unit

    override fun c(tab: TabLayout.g_2?) = Unit

    override fun b(tab: TabLayout.g_2?) {
        // A null tab takes the false branch, the same as any non-zero d.
        when (tab != null && tab.d == 0) {
            true -> {
                val analyticViewModel = fragment.viewModel.analyticViewModel
                // An event is tracked only when the stored tab changes. The initial -1 lets the
                // first visit always be tracked.
                if (analyticViewModel.selectedTab != 0) {
                    analyticViewModel.selectedTab = 0
                    analyticViewModel.analyticTracker.track(CatalogPageSectionTabVisitEvent)
                }
            }

            false -> {
                val analyticViewModel = fragment.viewModel.analyticViewModel
                if (analyticViewModel.selectedTab != 1) {
                    analyticViewModel.selectedTab = 1
                    analyticViewModel.analyticTracker.track(CatalogPageCatalogTabVisitEvent)
                }
            }
        }
    }
}
