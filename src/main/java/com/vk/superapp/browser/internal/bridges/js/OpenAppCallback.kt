/*
 * Reports the outcome of opening an app for the open-app method. Invalid parameters and an
 * inactive screen become client errors, and success sends a result of true.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

import app.flow.AuthState

import org.json.JSONObject

internal class OpenAppCallback(
    private val bridge: JsVkBrowserCoreBridge,
    private val needsMessage: Boolean
) : SuperappUiRouterBridge.OpenAppListener {

    override fun onInvalidParams() {
        bridge.sendError(JsApiMethodType.OPEN_APP, VkAppsErrors.Client.INVALID_PARAMS)
    }

    override fun onInactiveScreen() {
        bridge.sendError(JsApiMethodType.OPEN_APP, VkAppsErrors.Client.INACTIVE_SCREEN)
    }

    override fun onSuccess() {
        bridge.sendSuccess(JsApiMethodType.OPEN_APP, JSONObject().put("result", true))

        // When needsMessage is set, an auth message with an empty JSON object follows the success
        // reply, always in that order.
        if (needsMessage) {
            bridge.sendAuthMessage(AuthState.Message(JSONObject()), true)
        }
    }
}
