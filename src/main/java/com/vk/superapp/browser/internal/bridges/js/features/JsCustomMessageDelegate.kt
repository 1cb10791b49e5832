/*
 * Dispatches custom messages from the web app to handlers looked up by action name in
 * JsHandlerRegistry. Once checkMethodCall accepts the call, the params are parsed on the calling
 * thread. The lookup, the handler call and the reply run inside the block passed to runOnUiThread.
 * A missing handler and a null handler result both answer UNSUPPORTED_PLATFORM, and a non-null
 * result is returned as the CUSTOM_MESSAGE result.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import org.json.JSONObject

class JsCustomMessageDelegate(
    val bridge: JsVkBrowserCoreBridge,
) {
    fun handle(params: String?) {
        if (!bridge.checkMethodCall(JsApiMethodType.CUSTOM_MESSAGE, params, false)) {
            return
        }


        // This try covers parsing: invalid JSON or a missing action string reaches handleError.
        try {
            val json = JSONObject(params)
            val action = json.getString("action")
            // The payload is null when absent or not an object, and the handler then receives
            // null.
            val payload = json.optJSONObject("payload")
            ThreadUtils.runOnUiThread {
                val handler = JsHandlerRegistry.handlers[action]
                if (handler != null) {
                    val result = handler(payload)
                    if (result == null) {
                        bridge.respondWithError(
                            JsApiMethodType.CUSTOM_MESSAGE,
                            VkAppsErrors.Client.UNSUPPORTED_PLATFORM
                        )
                    } else {
                        bridge.respondWithResult(JsApiMethodType.CUSTOM_MESSAGE, result)
                    }
                } else {
                    bridge.respondWithError(
                        JsApiMethodType.CUSTOM_MESSAGE,
                        VkAppsErrors.Client.UNSUPPORTED_PLATFORM
                    )
                }
            }
        } catch (e: Exception) {
            bridge.handleError(JsApiMethodType.CUSTOM_MESSAGE, e)
        }
    }
}
