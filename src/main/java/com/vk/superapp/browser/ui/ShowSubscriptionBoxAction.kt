/*
 * Sets the browser view's subscription-box state from the captured info and method type, then
 * sends an error for SHOW_SUBSCRIPTION_BOX.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebSubscriptionInfo
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import app.navigation8.SuperappBridges

internal class ShowSubscriptionBoxAction(
    val browserView: VkBrowserView,
    val subscriptionInfo: WebSubscriptionInfo,
    val methodType: JsApiMethodType,
) : () -> Unit {
    override fun invoke() {
        SuperappBridges.superappUiRouter
        // Keep the subscription pending and report the box as denied to the web app
        browserView.subscriptionBoxOpen = true
        browserView.pendingSubscriptionInfo = subscriptionInfo
        browserView.pendingMethodType = methodType
        // The error always uses SHOW_SUBSCRIPTION_BOX. The captured methodType is only stored and
        // is not used here.
        browserView.jsBrowser.sendError(
            JsApiMethodType.SHOW_SUBSCRIPTION_BOX,
            VkAppsErrors.Client.USER_DENIED,
            null
        )
    }
}
