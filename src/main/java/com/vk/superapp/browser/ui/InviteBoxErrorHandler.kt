/*
 * Forwards any Throwable, run through VkAppsErrors.a with two null arguments, to
 * view.c.sendMethodEvent under SHOW_INVITE_BOX.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

private class InviteBoxErrorHandler(private val view: VkBrowserView) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    view.c.sendMethodEvent(JsApiMethodType.SHOW_INVITE_BOX, VkAppsErrors.a(error, null, null))
  }
}
