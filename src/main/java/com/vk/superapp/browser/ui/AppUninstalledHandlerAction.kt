/*
 * Action queued by AppUninstalledHandler that calls c.u(true) on the browser view.
 */
package com.vk.superapp.browser.ui

internal class AppUninstalledHandlerAction(
    private val browserView: VkBrowserView
) : () -> Unit {
    override fun invoke() {
        browserView.c.u(true)
    }
}
