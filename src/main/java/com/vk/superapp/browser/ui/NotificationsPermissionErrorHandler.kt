/*
 * Passes any Throwable unchanged to view.c.sendMethodError as the ALLOW_NOTIFICATIONS failure,
 * without mapping it.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

private class NotificationsPermissionErrorHandler(private val view: VkBrowserView) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    view.c.sendMethodError(JsApiMethodType.ALLOW_NOTIFICATIONS, error)
  }
}
