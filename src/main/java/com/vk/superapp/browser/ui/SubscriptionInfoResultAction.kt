/*
 * Maps a Unit input to the WebSubscriptionInfo given at construction. A finished step can then
 * continue with that same info object.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebSubscriptionInfo

internal class SubscriptionInfoResultAction(
    private val subscriptionInfo: WebSubscriptionInfo
) : (Unit) -> WebSubscriptionInfo {
    override fun invoke(unit: Unit): WebSubscriptionInfo {
        return subscriptionInfo
    }
}
