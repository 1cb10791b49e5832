package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import app.dialog.AppDialog
import app.browser.orders.OrderFailedRunnable

/**
 * Propagates failures back to JS by dismissing the dialog and invoking the browser callback.
 */
internal class GoodsOrderBoxFailureCallback(
  private val dialog: AppDialog,
  private val browserView: VkBrowserView,
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    // The dialog is gone before JS hears of the error.
    dialog.dismiss()
    browserView.jsBridge.sendMethodEvent(
      JsApiMethodType.SHOW_GOODS_ORDER_BOX,
      VkAppsErrors.fromThrowable(error, null, null),
    )
    // Skipped when contentView is null; the JS error above is sent regardless.
    browserView.contentView?.post(OrderFailedRunnable(browserView))
  }
}
