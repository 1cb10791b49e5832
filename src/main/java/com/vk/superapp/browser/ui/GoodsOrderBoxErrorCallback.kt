package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * Callback that forwards an error response to the JS side.
 */
internal class GoodsOrderBoxErrorCallback(
  private val browserView: VkBrowserView,
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    // Sends the same event as GoodsOrderBoxErrorNotifier; there is no dialog to dismiss.
    browserView.jsBridge.sendMethodEvent(
      JsApiMethodType.SHOW_GOODS_ORDER_BOX,
      VkAppsErrors.fromThrowable(error, null, null),
    )
  }
}
