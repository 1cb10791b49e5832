package com.vk.superapp.browser.ui

import app.browser.orders.SubscriptionStatus
import com.vk.superapp.api.internal.requests.app.CreateSubscriptionResult

/**
 * Stateless, so one shared instance can wrap every result in a new SubscriptionStatus.
 */
internal object  SubscriptionStatusFactory : (CreateSubscriptionResult) -> SubscriptionStatus {
    override fun invoke(p0: CreateSubscriptionResult): SubscriptionStatus {
        return SubscriptionStatus(p0)
    }
}
