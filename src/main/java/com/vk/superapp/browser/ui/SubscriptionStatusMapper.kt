/*
 * Stateless mapper that wraps each SubscriptionBoxResult in a new SubscriptionStatus, with no
 * checks or changes to the data.
 */
package com.vk.superapp.browser.ui

import app.api.SubscriptionBoxResult as CreateSubscriptionResult
import app.browser.orders.SubscriptionStatus

private object SubscriptionStatusMapper : Function1<CreateSubscriptionResult, SubscriptionStatus> {
  override fun invoke(data: CreateSubscriptionResult): SubscriptionStatus {
    return SubscriptionStatus(data)
  }
}
