/*
 * Handles popular-service filter events on the dashboard. Selecting a service opens its screen,
 * chosen by type, id and url, and records a banner click. Clearing the filter opens the services
 * graph through a resource-based deep link.
 */
package dashboard

import app.main.block.MainPopularService
import app.services.ServiceScreenFactory as FlutterServicesFactory
import deeplink2.UriRequestFactory as FlutterRequestFactory
import deeplink2.OutDestinations as FlutterScreenFactory
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.analytic.models.AnalyticBanner
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardAnalyticViewModel
import ui.listeners.FilterListener

class ServicesRouter(
    private val inDestinations: FlutterRequestFactory,
    private val outDestinations: FlutterScreenFactory,
    private val commonServicesOutDestinations: FlutterServicesFactory,
    private val analyticViewModel: DashboardAnalyticViewModel
) : BaseViewModel(), FilterListener {

    override fun onFilterSelected(service: MainPopularService) {
        val screen = commonServicesOutDestinations.createServiceScreen(service.type, service.serviceId, service.url)
        // createServiceScreen may return null, and then no navigation happens.
        if (screen != null) {
            navigate(screen)
        }

        // The banner click is tracked whether or not a screen was found.
        with(analyticViewModel) {
            trackBannerClick(AnalyticBanner.PopularService(service))
        }
    }

    override fun onFilterCleared() {
        navigate(
            NavigationCommand.DeepLink(
                inDestinations.buildResourceRequest(R.string.deep_link_to_services_graph),
                null
            )
        )
    }
}
