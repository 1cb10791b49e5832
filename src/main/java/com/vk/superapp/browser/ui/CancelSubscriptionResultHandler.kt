/*
 * Answers SHOW_SUBSCRIPTION_BOX from a cancel result: SUCCESS sends view.getSuccessResult()
 * through view.c.sendMethodResponse, and any other CancelResult sends UNKNOWN_ERROR instead.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.internal.requests.app.OrdersCancelUserSubscription
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

private class CancelSubscriptionResultHandler(private val view: VkBrowserView) : Function1<OrdersCancelUserSubscription.CancelResult, Unit> {
  override fun invoke(result: OrdersCancelUserSubscription.CancelResult) {
    if (result == OrdersCancelUserSubscription.CancelResult.SUCCESS) {
      view.c.sendMethodResponse(
        JsApiMethodType.SHOW_SUBSCRIPTION_BOX,
        view.getSuccessResult()
      )
    } else {
      // Every value other than SUCCESS lands here, so any new CancelResult constant is reported as
      // an unknown error.
      view.c.sendError(JsApiMethodType.SHOW_SUBSCRIPTION_BOX, VkAppsErrors.Client.UNKNOWN_ERROR, null)
    }
  }
}
