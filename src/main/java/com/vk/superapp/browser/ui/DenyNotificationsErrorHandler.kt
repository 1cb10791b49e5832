/*
 * Error callback for DENY_NOTIFICATIONS. Each Throwable it receives is passed to
 * browserView.c.sendMethodError under that method type.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class DenyNotificationsErrorHandler(
    private val browserView: VkBrowserView
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        browserView.c.sendMethodError(
            methodType = JsApiMethodType.DENY_NOTIFICATIONS,
            throwable = e,
        )
    }
}
