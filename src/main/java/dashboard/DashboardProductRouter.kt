/*
 * Turns dashboard product-list callbacks into navigation commands and analytics events. It also
 * offers entry points to search, the QR scanner, photo-based product results and the notification
 * rationale screen. Deep links come from the in-destination request factory, mostly built from
 * string resources. The profile destination comes from the out-destination factory. Every route is
 * issued through the inherited navigate.
 */
package dashboard

import deeplink2.UriRequestFactory as FlutterRequestFactory
import deeplink2.OutDestinations as FlutterScreenFactory
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import android.net.Uri
import kz.belmevo.android.app.R
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardAnalyticViewModel
import ui.listeners.ProductListener

class DashboardProductRouter(
    private val inDestinations: FlutterRequestFactory,
    private val outDestinations: FlutterScreenFactory,
    private val analyticViewModel: DashboardAnalyticViewModel
) : BaseViewModel(), ProductListener {

    /**
     * Navigation is issued first and the click is tracked afterwards; neither step depends on the
     * other.
     */
    override fun onProductClick(product: Product) {
        navigate(inDestinations.productDeepLink(product))

        analyticViewModel.trackProductClick(product)
    }

    /**
     * Selection is only tracked and causes no navigation.
     */
    override fun onProductSelected(product: Product) {
        analyticViewModel.trackProductSelected(product)
    }

    /**
     * Each completed load navigates to the profile screen.
     */
    override fun onProductsLoaded() {
        navigate(outDestinations.openProfile())
    }

    fun openSearch() {
        navigate(NavigationCommand.DeepLink(inDestinations.buildResourceRequest(R.string.deep_link_to_search)))
    }

    fun openScanQr() {
        navigate(NavigationCommand.DeepLink(inDestinations.buildResourceRequest(R.string.deep_link_to_barcode_scanner)))
    }

    /** The products like the photo at filePath (by their link: catalog_graph's actions are out of reach of dashboard_graph). */
    fun openWelreRa(filePath: String) {
        // Uri.encode turns the path into a single template argument, for example "/data/x y.jpg"
        // becomes "%2Fdata%2Fx%20y.jpg".
        navigate(inDestinations.nlevelProductsDeeplink(R.string.deep_link_to_welrera_results_template, Uri.encode(filePath)))
    }

    fun openNotificationRationale() {
        navigate(NavigationCommand.DeepLink(inDestinations.buildResourceRequest(R.string.deep_link_to_notification_rationale)))
    }
}
