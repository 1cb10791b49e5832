/*
 * Handles community calls from the web app's JS bridge. The methods record the call with the
 * presenter's analytics, then return early when checkMethodCall rejects it. Group info requests
 * parse the params and answer with an error through the bridge. Join requests go to the JOIN_GROUP
 * UI command on the main thread.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import app.navigation8.SuperappBridges
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.WebLogger
import org.json.JSONObject

class JsCommunityBridgeDelegate(
    bridge: JsVkBrowserBridge,
    authDelegate: JsAuthDelegate,
) {
    /**
     * Stored as the core bridge type, while the constructor takes JsVkBrowserBridge, which this
     * assignment requires to be a subtype.
     */
    val bridge: JsVkBrowserCoreBridge = bridge
    val authDelegate: JsAuthDelegate = authDelegate

    /**
     * Get group information.
     */
    fun getGroupInfo(params: String?) {
        // A null params string returns before analytics tracking, so such a call is neither
        // tracked nor answered.
        params ?: return
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.GET_GROUP_INFO.fullName)
        if (!bridge.checkMethodCall(JsApiMethodType.GET_GROUP_INFO, params, false)) return
        try {
            val properties = JSONObject(params)
            // getLong throws JSONException when group_id is absent or not numeric, and the catch
            // turns that into INVALID_PARAMS.
            properties.getLong("group_id")
            SuperappBridges.superappApi
            // No group info request is made here; this always ends in the invalid params error below.
            throw NullPointerException()
        } catch (e: Exception) {
            bridge.respondWithError(JsApiMethodType.GET_GROUP_INFO, VkAppsErrors.Client.INVALID_PARAMS)
            WebLogger.d(e)
        }
    }

    /**
     * Join group.
     */
    fun joinGroup(params: String?) {
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.JOIN_GROUP.fullName)
        if (!bridge.checkMethodCall(JsApiMethodType.JOIN_GROUP, params, false)) return
        // If the presenter, its commands controller or the JOIN_GROUP command is absent, nothing
        // runs and this method sends no reply.
        ThreadUtils.runOnUiThread {
            bridge.presenter?.commandsController?.findCommand(VkUiCommand.JOIN_GROUP)?.execute(params)
        }
    }
}
