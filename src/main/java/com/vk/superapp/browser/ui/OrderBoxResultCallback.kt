package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebOrderInfo
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.features.OrderFeature
import com.vk.superapp.core.errors.VkAppsErrors
import app.dialog.AppDialog

/**
 * Receives the loaded order info and posts it to the browser's view.
 */
internal class OrderBoxResultCallback(
  private val browserView: VkBrowserView,
  private val dialog: AppDialog,
  private val application: WebApiApplication,
  private val orderInfo: OrderFeature.OrderInfo,
) : Function1<WebOrderInfo?, Unit> {
  override fun invoke(result: WebOrderInfo?) {
    // Dismissed on both branches, before the post or the error is sent.
    dialog.dismiss()
    if (result != null) {
      // The already dismissed dialog is still handed to ApiCatalogItem; when contentView is null,
      // JS receives nothing.
      browserView.contentView?.post(ApiCatalogItem(result, browserView, application, dialog, orderInfo))
    } else {
      // No order info: reported as denied by the user.
      browserView.jsBridge.sendError(
        JsApiMethodType.SHOW_ORDER_BOX,
        VkAppsErrors.Client.USER_DENIED,
        null,
      )
    }
  }
}
