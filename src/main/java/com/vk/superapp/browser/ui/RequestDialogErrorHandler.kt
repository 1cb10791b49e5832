/*
 * Error callback for the request box: it maps the throwable with VkAppsErrors.a, with no extra
 * arguments, and reports it through c.d under SHOW_REQUEST_BOX.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class RequestDialogErrorHandler(
    private val browserView: VkBrowserView
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        browserView.c.d(JsApiMethodType.SHOW_REQUEST_BOX, VkAppsErrors.a(error, null, null))
    }
}
