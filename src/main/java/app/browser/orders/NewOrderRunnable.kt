/*
 * When run, and only if newOrder.b() returns a non-null value, copies newOrder.a() into
 * browserView.H, which OrderItemRunnable later sends to the page as order_id.
 */
package app.browser.orders

import com.vk.api.generated.goodsOrders.dto.GoodsOrdersNewOrderItemDto
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.ui.VkBrowserView
import app.navigation8.SuperappBridges

class NewOrderRunnable(
    private val newOrder: GoodsOrdersNewOrderItemDto,
    private val browserView: VkBrowserView,
    private val app: WebApiApplication,
) : Runnable {

    override fun run() {
        // A null from b() makes the whole run a no-op, so H keeps its previous value.
        newOrder.b()?.let { url ->
            browserView.H = newOrder.a()

            SuperappBridges.superappUiRouter

            val appId = app.a
        }
    }
}
