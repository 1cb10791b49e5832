package com.vk.superapp.browser.ui

import app.dialog.AppDialog

/**
 * Shows the progress dialog and continues with the goods order for [key].
 */
internal class ProgressDialogCallback(
  private val browserView: VkBrowserView,
  private val key: Int,
) : Function1<AppDialog, Unit> {
  override fun invoke(dialog: AppDialog) {
    // Progress appears before the load starts, and loadGoodsOrder receives this same dialog.
    dialog.showProgress()
    browserView.loadGoodsOrder(dialog, key)
  }
}
