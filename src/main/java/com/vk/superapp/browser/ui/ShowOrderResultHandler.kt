/*
 * Result callback for the SHOW_ORDER_BOX confirmation. An OK result sends a response built by
 * VkBrowserView.a(browserView) with order_id set to the constructor's orderId. Any other result
 * sends UNKNOWN_ERROR. After that, a VkOrderResultSheetDialog is shown for browserView.d.P().c().
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.internal.requests.app.ConfirmResult
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.ui.sheet.VkOrderResultSheetDialog
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * orderId is used only in the OK response, as its order_id value.
 */
internal class ShowOrderResultHandler(
    private val browserView: VkBrowserView,
    private val orderId: Int
) : (ConfirmResult) -> Unit {
    override fun invoke(result: ConfirmResult) {
        // Any ConfirmResult other than OK takes the error branch and later gets the NEGATIVE sheet
        // mode.
        if (result == ConfirmResult.OK) {
            browserView.c.sendMethodResponse(
                methodType = JsApiMethodType.SHOW_ORDER_BOX,
                responseData = VkBrowserView.a(browserView).put("order_id", orderId)
            )
        } else {
            browserView.c.sendError(
                JsApiMethodType.SHOW_ORDER_BOX,
                VkAppsErrors.Client.UNKNOWN_ERROR,
                null
            )
        }

        // Runs after either branch: POSITIVE for an OK result, NEGATIVE for a failure.
        VkOrderResultSheetDialog(browserView.a).a(
            browserView.d.P().c(),
            if (result == ConfirmResult.OK) VkOrderResultSheetDialog.Mode.POSITIVE else VkOrderResultSheetDialog.Mode.NEGATIVE
        )
    }
}
