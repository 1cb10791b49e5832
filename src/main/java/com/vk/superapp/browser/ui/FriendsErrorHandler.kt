/*
 * Ignores the Throwable's content and reports UNKNOWN_ERROR for GET_FRIENDS through
 * view.c.sendError, so all failures look the same.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

private class FriendsErrorHandler(private val view: VkBrowserView) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    view.c.sendError(JsApiMethodType.GET_FRIENDS, VkAppsErrors.Client.UNKNOWN_ERROR, null)
  }
}
