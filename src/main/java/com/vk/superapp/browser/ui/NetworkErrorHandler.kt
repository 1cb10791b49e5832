/*
 * Sorts a Throwable into three outcomes: a VKApiExecutionException whose a is -1 may raise the
 * network-error toast, other VKApiExecutionExceptions do nothing, and any other error goes to
 * WebLogger.d.
 */
package com.vk.superapp.browser.ui

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.core.utils.WebLogger
import app.navigation8.SuperappBridges
import kz.belmevo.android.app.R

private class NetworkErrorHandler(
  private val browserView: VkBrowserView,
  private val showErrorToast: Boolean
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    val apiError = error as? VKApiExecutionException
    if (apiError != null && apiError.a == -1) {
      if (showErrorToast) {
        (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).r(browserView.context.getString(R.string.vk_apps_common_network_error))
      }
    } else {
      // API errors with any code other than -1 also reach this branch, and this check keeps them
      // out of the log.
      if (error !is VKApiExecutionException) {
        WebLogger.d(error)
      }
    }
  }
}
