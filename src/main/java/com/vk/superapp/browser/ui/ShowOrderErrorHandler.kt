/*
 * Error callback for SHOW_ORDER_BOX with two paths. A VKApiExecutionException whose a field equals
 * 17 is reported as a USER_DENIED client error, and no sheet is shown. Any other Throwable is
 * converted by VkAppsErrors.a into a method event, and then a NEGATIVE order result sheet is shown
 * for browserView.d.P().c().
 */
package com.vk.superapp.browser.ui

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.ui.sheet.VkOrderResultSheetDialog
import com.vk.superapp.core.errors.VkAppsErrors

internal class ShowOrderErrorHandler(
    private val view: VkBrowserView
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Example: a VKApiExecutionException with a = 5, or any exception of another type, makes
        // this false and goes to the else branch.
        val isOrderCanceled = e is VKApiExecutionException && e.a == 17
        if (isOrderCanceled) {
            view.c.sendError(
                JsApiMethodType.SHOW_ORDER_BOX,
                VkAppsErrors.Client.USER_DENIED,
                null
            )
        } else {
            view.c.sendMethodEvent(
                methodType = JsApiMethodType.SHOW_ORDER_BOX,
                data = VkAppsErrors.a(e, null, null)
            )

            VkOrderResultSheetDialog(view.a).a(
                view.d.P().c(),
                VkOrderResultSheetDialog.Mode.NEGATIVE
            )
        }
    }
}
