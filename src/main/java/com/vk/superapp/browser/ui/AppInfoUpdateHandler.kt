/*
 * Takes refreshed app info, stores it on the browser view's host, logs the update, then passes the
 * app to onUpdated if one is set.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.core.utils.WebLogger

internal class AppInfoUpdateHandler(
    val browserView: VkBrowserView,
    val onUpdated: ((WebApiApplication) -> Unit)?,
) : (WebApiApplication) -> Unit {
    override fun invoke(app: WebApiApplication) {
        browserView.host.setApp(app)
        WebLogger.e("app info updated")
        onUpdated?.invoke(app)
    }
}
