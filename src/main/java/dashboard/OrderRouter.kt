/*
 * Routes order-list callbacks to deep links. A selected order opens through a link built from that
 * order, and a refresh opens the order history graph.
 */
package dashboard

import deeplink2.UriRequestFactory as FlutterRequestFactory
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.OrderItem
import ui.listeners.OrderListener

class OrderRouter(
    private val inDestinations: FlutterRequestFactory
) : BaseViewModel(), OrderListener {

    /**
     * The link is built from the whole OrderItem by the request factory, and nothing is tracked
     * here.
     */
    override fun onOrderItemSelected(orderItem: OrderItem) {
        navigate(inDestinations.orderDeepLink(orderItem))
    }

    override fun onOrderRefresh() {
        navigate(
            NavigationCommand.DeepLink(
                inDestinations.buildResourceRequest(R.string.deep_link_to_order_history_graph),
                null
            )
        )
    }
}
