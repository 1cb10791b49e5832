/*
 * Handles callbacks from the order confirm sheet. An auto-buy toggle is turned into an
 * AutoBuyStatus and passed to browserView.z with appInfo.a, app.a and appInfo.j, which becomes an
 * empty string when null. Every dismissal is reported to the page through browserView.c as
 * USER_DENIED for SHOW_ORDER_BOX.
 */
package app.browser.orders

import com.vk.superapp.api.dto.app.AutoBuyStatus
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.a_2
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.ui.sheet.VkOrderConfirmSheetDialog
import com.vk.superapp.browser.ui.VkBrowserView
import com.vk.superapp.core.errors.VkAppsErrors

class OrderConfirmListener(
    private val browserView: VkBrowserView,
    private val app: WebApiApplication,
    private val appInfo: a_2,
) : VkOrderConfirmSheetDialog.OrderConfirmCallback {

    override fun onAutoBuyChanged(autoBuy: Boolean?) {
        // A null flag maps to DISABLED rather than UNCHECKED, so the three states stay distinct.
        val status = when (autoBuy) {
            null -> AutoBuyStatus.DISABLED
            true -> AutoBuyStatus.CHECKED
            false -> AutoBuyStatus.UNCHECKED
        }

        browserView.z(appInfo.a, app.a, status, appInfo.j.orEmpty())
    }

    override fun onDismiss() {
        val jsBrowser = browserView.c
        val error = VkAppsErrors.Client.USER_DENIED

        jsBrowser.h(JsApiMethodType.SHOW_ORDER_BOX, error, null)
    }
}
