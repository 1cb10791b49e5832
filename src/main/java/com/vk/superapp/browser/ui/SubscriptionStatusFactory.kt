/*
 * Stateless mapping function that wraps each subscription box result in a new SubscriptionStatus.
 */
package com.vk.superapp.browser.ui

import app.browser.orders.SubscriptionStatus
import app.api.SubscriptionBoxResult as CreateSubscriptionResult

internal object  SubscriptionStatusFactory : (CreateSubscriptionResult) -> SubscriptionStatus {
    override fun invoke(p0: CreateSubscriptionResult): SubscriptionStatus {
        return SubscriptionStatus(p0)
    }
}
