/*
 * Predicate that passes only SubscriptionBoxSuccess results and drops every other subtype.
 */
package com.vk.superapp.browser.ui

import app.api.SubscriptionBoxResult

internal object SubscriptionBoxSuccessFilter : (SubscriptionBoxResult) -> Boolean {
    override fun invoke(o: SubscriptionBoxResult) = o is SubscriptionBoxResult.SubscriptionBoxSuccess
}
