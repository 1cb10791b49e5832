/*
 * Forwards any Throwable as it is to view.c.sendMethodError as the SEND_PAYLOAD failure.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

private class SendPayloadErrorHandler(private val view: VkBrowserView) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    view.c.sendMethodError(JsApiMethodType.SEND_PAYLOAD, error)
  }
}
