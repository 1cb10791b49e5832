package com.vk.superapp.browser.ui

import app.browser.orders.SubscriptionStatus

/**
 * Plain accessor for the status's subscription result, usable where a function reference is expected.
 */
internal object SubscriptionResultGetter {
    fun get(o: SubscriptionStatus) = o.result
}
