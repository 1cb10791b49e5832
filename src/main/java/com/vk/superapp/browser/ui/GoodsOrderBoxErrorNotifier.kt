package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * Simple callback that notifies the JS side that showing the goods order box failed.
 */
internal class GoodsOrderBoxErrorNotifier(
  private val browserView: VkBrowserView,
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    // Unlike the failure callback, no dialog is dismissed and no follow-up runnable is posted.
    browserView.jsBridge.sendMethodEvent(
      JsApiMethodType.SHOW_GOODS_ORDER_BOX,
      VkAppsErrors.fromThrowable(error, null, null),
    )
  }
}
