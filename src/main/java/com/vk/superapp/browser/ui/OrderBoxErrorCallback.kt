package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import app.dialog.AppDialog

/**
 * Dismisses the dialog and reports the failed order box to the JS side.
 */
internal class OrderBoxErrorCallback(
  private val dialog: AppDialog,
  private val browserView: VkBrowserView,
) : Function1<Throwable, Unit> {

  override fun invoke(error: Throwable) {
    // The dialog is dismissed before the error is reported; no follow-up runnable is posted
    // afterwards.
    dialog.dismiss()
    browserView.jsBridge.sendMethodEvent(
      JsApiMethodType.SHOW_ORDER_BOX,
      VkAppsErrors.fromThrowable(error, null, null),
    )
  }
}
