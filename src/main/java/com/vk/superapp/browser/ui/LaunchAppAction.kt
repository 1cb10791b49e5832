/*
 * Opens the captured application in the browser view, passing null as openApp's second argument.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication

internal class LaunchAppAction(
    val browserView: VkBrowserView,
    val application: WebApiApplication,
) : () -> Unit {
    override fun invoke() {
        browserView.openApp(application, null)
    }
}
