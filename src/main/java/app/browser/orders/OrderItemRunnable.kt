/*
 * Routes a goods order result to the web page and the result sheet, using status a() and error
 * b(). browserView.I, keyed by requestId, records which requests are settled: branches that finish
 * a request store true there. The progress dialog is dismissed on every path except the one that
 * calls VkBrowserView.c.
 */
package app.browser.orders

import com.vk.api.generated.goodsOrders.dto.GoodsOrdersOrderItemDto
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.ui.sheet.VkOrderResultSheetDialog
import com.vk.superapp.browser.ui.VkBrowserView
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject
import app.dialog.AppDialog

class OrderItemRunnable(
    private val orderItem: GoodsOrdersOrderItemDto,
    private val browserView: VkBrowserView,
    private val requestId: Int,
    private val progressDialog: AppDialog,
) : Runnable {

    override fun run() {
        val status = orderItem.a()
        val error = orderItem.b()

        when {
            // Example: status 1 with error 1 reports success; status 2 or 3 with error 1 reports
            // UNKNOWN_ERROR. Status 5 with error 1 falls through to the next branch.
            status != null && status in 1..3 && error == 1 -> {
                // Storing true here makes a later result for the same requestId skip the
                // VkBrowserView.c call in the next branch.
                browserView.I[requestId] = true
                progressDialog.dismiss()

                when (status) {
                    1 -> handleChargeableStatus()
                    else -> handleGenericError()
                }
            }

            error != -1 -> {
                if (browserView.I[requestId] == false && error != 0) {
                    VkBrowserView.c(browserView, progressDialog, requestId)
                } else {
                    progressDialog.dismiss()
                    browserView.c.h(JsApiMethodType.SHOW_GOODS_ORDER_BOX, VkAppsErrors.Client.USER_DENIED, null)
                }
            }

            else -> {
                // Error -1 settles the request as a failure: it reports UNKNOWN_ERROR and shows
                // the negative sheet.
                browserView.I[requestId] = true
                progressDialog.dismiss()
                browserView.c.h(JsApiMethodType.SHOW_GOODS_ORDER_BOX, VkAppsErrors.Client.UNKNOWN_ERROR, null)
                VkOrderResultSheetDialog(browserView.a).a(
                    browserView.d.P().c(),
                    VkOrderResultSheetDialog.Mode.NEGATIVE
                )
            }
        }
    }

    private fun handleChargeableStatus() {
        val jsBrowser = browserView.c
        val app = browserView.d.P()

        // order_id is whatever NewOrderRunnable last stored in browserView.H, so it can be stale
        // if no new order ran.
        JSONObject().apply {
            put("success", true)
            put("order_id", browserView.H)
        }.let {
            jsBrowser.A(JsApiMethodType.SHOW_GOODS_ORDER_BOX, it)
            VkOrderResultSheetDialog(browserView.a).a(app.c(), VkOrderResultSheetDialog.Mode.POSITIVE)
        }
    }

    private fun handleGenericError() {
        browserView.c.h(
            JsApiMethodType.SHOW_GOODS_ORDER_BOX,
            VkAppsErrors.Client.UNKNOWN_ERROR,
            null
        )

        VkOrderResultSheetDialog(browserView.a).a(
            browserView.d.P().c(),
            VkOrderResultSheetDialog.Mode.NEGATIVE
        )
    }
}
