/*
 * Retry action with no arguments. It puts the existing dialog back into its progress state and
 * asks the browser view to request the order info again, using the same application and order
 * info.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.features.OrderFeature
import app.dialog.AppDialog

/**
 * Shows the progress dialog again and repeats the order info request.
 */
internal class OrderBoxConfirmCallback(
  private val browserView: VkBrowserView,
  private val dialog: AppDialog,
  private val application: WebApiApplication,
  private val orderInfo: OrderFeature.OrderInfo,
) : Function0<Unit> {

  override fun invoke() {
    dialog.showProgress()
    browserView.requestOrderInfo(dialog, application, orderInfo)
  }
}
