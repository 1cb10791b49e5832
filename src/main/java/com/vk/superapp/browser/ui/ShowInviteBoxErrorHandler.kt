/*
 * Error callback for SHOW_INVITE_BOX. It converts the Throwable with VkAppsErrors.a, passing null
 * for both other arguments, and sends the result as a method event on browserView.c.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class ShowInviteBoxErrorHandler(
    private val browserView: VkBrowserView
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        browserView.c.sendMethodEvent(
            methodType = JsApiMethodType.SHOW_INVITE_BOX,
            data = VkAppsErrors.a(e, null, null)
        )
    }
}
