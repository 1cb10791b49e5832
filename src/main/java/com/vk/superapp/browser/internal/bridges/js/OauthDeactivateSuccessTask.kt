/*
 * Success callback for OAuth deactivation, which sends result true as the OAUTH_DEACTIVATE
 * response without reading the Boolean argument.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import jsbridge.BridgeResponder
import org.json.JSONObject

internal class OauthDeactivateSuccessTask(private val bridge: JsVkBrowserBridge) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        BridgeResponder.ApiResponseSender.send(bridge, JsApiMethodType.OAUTH_DEACTIVATE, JSONObject().put("result", true))
    }
}
