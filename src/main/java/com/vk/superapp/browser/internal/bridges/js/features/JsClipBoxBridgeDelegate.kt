/*
 * Handles a mini app's show-clip-box call. On first use it subscribes a ClipEventHandler to
 * JsApiBase events from JsApiRegistry and ties that subscription to the host view. It then checks
 * that the method is allowed and parses the JSON arguments into a WebClipBox for the UI router.
 * Parse failures go back to the mini app through the bridge.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import bridge.BaseJsBridge
import com.vk.superapp.api.dto.clips.WebClipBox
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors
import flashlight.ViewDisposableBinder
import app.jsbridge.JsApiBase
import app.jsbridge.JsApiRegistry
import app.navigation8.SuperappBridges
import org.json.JSONException
import org.json.JSONObject

class JsClipBoxBridgeDelegate(bridge: JsVkBrowserBridge) {

    /**
     * Set after the first subscription so that later calls add no second handler. It is never
     * reset, so one delegate subscribes at most once.
     */
    var handled: Boolean = false
    val bridge: JsVkBrowserCoreBridge = bridge
    val handledEvents = HashSet<Pair<Long, String>>()

    fun showClipBox(args: String?) {
        // Without a host there is no view to bind the subscription to, so the call returns without
        // sending any reply.
        val host = bridge.host ?: return

        // subscribe to bus events only once, bound to the host view
        if (!handled) {
            val disposable = JsApiRegistry.handlers.observe()
                .ofType(JsApiBase::class.java)
                .subscribe(ClipEventHandler(this)::invoke)
            ViewDisposableBinder.bind(host.getView(), disposable)
            handled = true
        }

        val methodType = JsApiMethodType.SHOW_CLIP_BOX
        // This check comes after the subscription, so even a call that is not allowed still sets
        // up the handler.
        if (!BaseJsBridge.isMethodAllowed(bridge, methodType, args)) return

        if (args == null) {
            bridge.sendError(methodType, VkAppsErrors.Client.MISSING_PARAMS)
            return
        }

        try {
            val jsonObject = JSONObject(args)
            val requestId = jsonObject.optString("request_id")
            val clipBoxData = WebClipBox.parse(jsonObject)
            val routerBridge = SuperappBridges.superappUiRouter
            host.appId
            (routerBridge as BaseBrowserSuperrappUiRouter)
                .openClipBox(clipBoxData)
            bridge.sendError(methodType, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        } catch (ex: JSONException) {
            bridge.handleError(JsApiMethodType.SHOW_CLIP_BOX, ex)
        }
    }

}
