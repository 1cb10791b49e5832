/*
 * Handles a Throwable in a fixed order: an optional network-error toast, then the caller's onError
 * callback, then WebLogger.d.
 */
package com.vk.superapp.browser.ui

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.core.utils.WebLogger
import app.navigation8.SuperappBridges
import kz.belmevo.android.app.R

private class ErrorHandlerWithCallback(
  private val showErrorToast: Boolean,
  private val browserView: VkBrowserView,
  private val onError: Function1<Throwable, Unit>?
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    val apiError = error as? VKApiExecutionException
    // The toast needs a VKApiExecutionException whose a is -1 and showErrorToast true; any other
    // error skips only the toast, not the callback or logging.
    if (apiError != null && apiError.a == -1) {
      if (showErrorToast) {
        (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).r(browserView.context.getString(R.string.vk_apps_common_network_error))
      }
    }
    onError?.invoke(error)
    WebLogger.d(error)
  }
}
