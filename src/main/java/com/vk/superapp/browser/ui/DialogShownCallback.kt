package com.vk.superapp.browser.ui

import app.dialog.AppDialog

/**
 * Marks the dialog for [key] as shown.
 */
internal class DialogShownCallback(
  private val browserView: VkBrowserView,
  private val key: Int,
) : Function1<AppDialog, Unit> {
  override fun invoke(dialog: AppDialog) {
    // The dialog argument is not read; only the key is marked as shown.
    browserView.shownDialogs.put(key, true)
  }
}
