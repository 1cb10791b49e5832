/*
 * Turns a mini app's voice-assistant event request into a link that is opened through the
 * superapp's external link router. performEvent checks that the method is enabled and allowed,
 * then parses event_name and an optional base64 event_data from the JSON. It URL-encodes both
 * values into the query string and opens the link with the bridge's context. It answers success
 * once the link is opened and not-handled when there is no context; JSON and argument errors are
 * reported to the bridge.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.net.Uri
import android.util.Base64
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import app.navigation8.ExternalLinkRouter
import app.navigation8.SuperappBridges
import jsbridge.BridgeCallHandler
import jsonutils.readField
import org.json.JSONException
import org.json.JSONObject

/**
 * Bridge feature for handling voice assistant related methods.
 */
public class VoiceAssistantFeature(bridge: JsVkBrowserBridge) {
    public val coreBridge: JsVkBrowserCoreBridge = bridge

    @Suppress("NestedBlockDepth")
    public fun performEvent(params: String?) {
        val type = JsApiMethodType.VOICE_ASSISTANT_PERFORM_EVENT
        // A disabled method returns before the access check, and this method sends no reply for
        // it.
        if (coreBridge.isMethodDisabled(type)) return
        if (!coreBridge.hasAccess(type, params)) return

        // This check comes after hasAccess, which receives the raw params even when they are null.
        if (params == null) {
            coreBridge.sendError(type, VkAppsErrors.Client.MISSING_PARAMS)
            return
        }

        try {
            val json = JSONObject(params)
            // getString throws JSONException when event_name is missing, and the catch below
            // reports it.
            val eventName = json.getString("event_name")
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // below. The decoded bytes are read as UTF-8 text.
            val eventData = json.readField("event_data")?.let { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) }
            // Without event_data the query parameter is left out entirely. A decoded value of "a
            // b" is appended as "&event_data=a%20b".
            val eventDataParam = if (eventData == null) "" else "&event_data=${Uri.encode(eventData)}"
            val urlToLaunch = "messenger.example/marusia?event_name=${Uri.encode(eventName)}$eventDataParam"
            val context = coreBridge.context
            // The link router needs a context. Without one, the call is answered as not handled
            // and no link is opened.
            if (context != null) {
                (SuperappBridges.superappLinksBridge as ExternalLinkRouter).openLink(context, urlToLaunch)

                // Analytics failures are swallowed so that they cannot prevent the success reply
                // that follows.
                try {
                    coreBridge.host?.bridgeAnalytics?.trackBridgeEvent(type.fullName, null)
                } catch (e: Throwable) {
                    // Analytics errors are ignored
                }
                coreBridge.sendResult(JsApiMethodType.VOICE_ASSISTANT_PERFORM_EVENT, BridgeCallHandler.Responses.success())
            } else {
                coreBridge.sendNotHandled(JsApiMethodType.VOICE_ASSISTANT_PERFORM_EVENT)
            }
        } catch (e: JSONException) {
            coreBridge.reportError(JsApiMethodType.VOICE_ASSISTANT_PERFORM_EVENT, e)
        } catch (e: IllegalArgumentException) {
            coreBridge.reportError(JsApiMethodType.VOICE_ASSISTANT_PERFORM_EVENT, e)
        }
    }
}
