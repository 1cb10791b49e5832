/*
 * When run, builds a GoodsOrderConfirmListener from the browser view, the app and orderInfo.b,
 * creates a VkOrderConfirmSheetDialog on browserView.a with that listener, and calls its a with a
 * d_2 built from goodItem's c, a and b values and a null fourth field.
 */
package app.browser.orders

import com.vk.api.generated.goodsOrders.dto.GoodsOrdersGoodItemDto
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.features.p_2
import com.vk.superapp.browser.internal.ui.sheet.VkOrderConfirmSheetDialog
import com.vk.superapp.browser.ui.VkBrowserView

class OrderConfirmRunnable(
    private val browserView: VkBrowserView,
    private val app: WebApiApplication,
    private val goodItem: GoodsOrdersGoodItemDto,
    private val orderInfo: p_2.a_2,
) : Runnable {

    override fun run() {
        val listener = GoodsOrderConfirmListener(browserView, app, orderInfo.b)
        // A new dialog is created on each run, so running this twice yields two separate dialog
        // instances.
        VkOrderConfirmSheetDialog(browserView.a, listener).a(
            VkOrderConfirmSheetDialog.d_2(
                goodItem.c(),
                goodItem.a(),
                goodItem.b(),
                null
            )
        )
    }
}
