/*
 * Failure callback for SHOW_REQUEST_BOX with the same behaviour as RequestDialogErrorHandler: it
 * maps the throwable with VkAppsErrors.a and sends it through c.d.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class RequestDialogFailureHandler(
    private val browserView: VkBrowserView,
) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        browserView.c.d(JsApiMethodType.SHOW_REQUEST_BOX, VkAppsErrors.a(err, null, null))
    }
}
