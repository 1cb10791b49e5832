/*
 * Receives JS bridge method events and acts only on those addressed to the current app. The event
 * id must equal the app id, and a typed event's method name must match the browser's registered
 * name for that type. A matching typed event is first marked processed. Then an empty method
 * dispatches ARTICLE_CLOSED, and a permission grant dispatches PERMISSION_GRANTED with its
 * permissions as a JSON array.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.utils.VkUiPermissionGranted
import app.jsbridge.EmptyJsApiMethod
import app.jsbridge.FallbackJsApiMethod
import app.jsbridge.PlaceholderJsApiMethod
import app.jsbridge.JsApiMethod as VkUiRxMethodEvent
import org.json.JSONArray
import org.json.JSONObject

internal class VkUiRxEventHandler(private val view: VkBrowserView) : Function1<VkUiRxMethodEvent, Unit> {
    override fun invoke(it: VkUiRxMethodEvent) {
        val appId = view.appInfo.application?.id
        val messageAppId = it.id
        val browserView = view.jsBrowserView
        val methodType = it.methodType
        // When the app info has no application, appId is null, so only events whose id is also
        // null pass.
        if (appId == messageAppId && (methodType == null || it.getMethodName() == browserView.classMethodNames[methodType])) {
            methodType?.also { browserView.onMethodProcessed(it) }

            when (it) {
                is FallbackJsApiMethod -> throw NullPointerException()

                is PlaceholderJsApiMethod -> throw NullPointerException()

                is EmptyJsApiMethod -> {
                    // In org.json, putting a null value removes the key, so this event's JSON
                    // carries no payload field.
                    browserView.dispatchEvent(
                        JsApiEvent.ARTICLE_CLOSED,
                        JSONObject().put("payload", null)
                    )
                }
                is VkUiPermissionGranted -> {
                    browserView.dispatchEvent(
                        JsApiEvent.PERMISSION_GRANTED, JSONObject()
                            .put("permissions", JSONArray(it.permissions))
                    )
                }
            }
        }
    }
}
