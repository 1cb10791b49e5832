/*
 * A no-argument callback that records a user-denied event through AuthStats and then answers the
 * AUTH_BY_EXCHANGE_TOKEN bridge call with the USER_DENIED client error.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import app.navigation8.SuperappBridges
import stats.AuthStats

internal class OnUserDeniedReference(private val delegate: JsAuthByExchangeDelegate) : () -> Unit {
    override fun invoke() {
        SuperappBridges.getAuthStats()
        AuthStats.trackUserDenied(null)
        delegate.bridge.sendError(JsApiMethodType.AUTH_BY_EXCHANGE_TOKEN, VkAppsErrors.Client.USER_DENIED)
    }
}
