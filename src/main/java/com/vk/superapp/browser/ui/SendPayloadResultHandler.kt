/*
 * Maps the Boolean for SEND_PAYLOAD: true sends {result: true} through sendMethodResponse, and
 * false calls sendMethodError with null in place of a Throwable.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

private class SendPayloadResultHandler(private val view: VkBrowserView) : Function1<Boolean, Unit> {
  override fun invoke(result: Boolean) {
    if (result) {
      view.c.sendMethodResponse(JsApiMethodType.SEND_PAYLOAD, JSONObject().put("result", true))
    } else {
      view.c.sendMethodError(JsApiMethodType.SEND_PAYLOAD, null)
    }
  }
}
