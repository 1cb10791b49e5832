package dashboard

import deeplink2.UriRequestFactory as FlutterRequestFactory
import deeplink2.OutDestinations as FlutterScreenFactory
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardAnalyticViewModel
import ui.listeners.ProductListener

class DashboardProductRouter(
    private val inDestinations: FlutterRequestFactory,
    private val outDestinations: FlutterScreenFactory,
    private val analyticViewModel: DashboardAnalyticViewModel
) : BaseViewModel(), ProductListener {

    /**
     * Navigation is requested before the click is tracked, so analytics still runs even if
     * navigation is only queued.
     */
    override fun onProductClick(product: Product) {
        navigate(inDestinations.productDeepLink(product))

        analyticViewModel.trackProductClick(product)
    }

    /**
     * Selection only records analytics and triggers no navigation.
     */
    override fun onProductSelected(product: Product) {
        analyticViewModel.trackProductSelected(product)
    }

    override fun onProductsLoaded() {
        navigate(outDestinations.openProfile())
    }
}
