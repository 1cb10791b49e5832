/*
 * Handles a mini app's show-story-box call. After the host, disabled-method and permission checks,
 * it parses the JSON arguments into a WebStoryBox. It wraps that box in WebStoryBoxData with the
 * host's group id, the host's app id and the request id. It then shows the data as a dialog on the
 * host view and passes it to the UI router. Errors are reported through the bridge.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import bridge.BaseJsBridge
import com.vk.superapp.api.dto.story.WebStoryBox
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors
import app.navigation8.SuperappBridges
import org.json.JSONException
import org.json.JSONObject
import app.webdata.WebStoryBoxData

class JsStoryBoxBridgeDelegate(bridge: JsVkBrowserBridge) {

    val bridge: JsVkBrowserCoreBridge = bridge

    fun showStoryBox(args: String?) {
        val host = bridge.host ?: return
        val methodType = JsApiMethodType.SHOW_STORY_BOX
        if (bridge.isMethodDisabled(methodType)) return
        if (!BaseJsBridge.isMethodAllowed(bridge, methodType, args)) return

        // A null argument string is answered with MISSING_PARAMS before any parsing is tried.
        if (args == null) {
            bridge.sendError(methodType, VkAppsErrors.Client.MISSING_PARAMS)
            return
        }

        // Shared error path: it is handed to the router and reused by the JSON catch below, so
        // both routes report under SHOW_STORY_BOX.
        val catcher = { throwable: Throwable -> bridge.handleError(JsApiMethodType.SHOW_STORY_BOX, throwable) }
        try {
            val jsonObject = JSONObject(args)
            // optString does not throw when request_id is absent, so a missing id does not abort
            // the call.
            val requestId = jsonObject.optString("request_id")
            val box = WebStoryBox.parse(jsonObject)
            val storyBoxData = WebStoryBoxData(box, host.groupId, host.appId, requestId)
            host.getView().showDialog(storyBoxData)
            val routerBridge = SuperappBridges.superappUiRouter as BaseBrowserSuperrappUiRouter
            routerBridge.openStoryBox(jsonObject, storyBoxData, catcher)
            bridge.sendError(methodType, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        } catch (ex: JSONException) {
            catcher(ex)
        }
    }
}
