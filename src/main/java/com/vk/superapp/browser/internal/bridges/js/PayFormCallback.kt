/*
 * Handles an open-pay-form request. If the running app has payments denied, it replies with access
 * denied. Otherwise it parses the payload and asks the UI router to open the pay form with the app
 * id, the action and params built by the host.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

import jsbridge.CoreBridgeHolder

import org.json.JSONException
import org.json.JSONObject

import app.navigation8.SuperappBridges

internal class PayFormCallback(private val handler: CoreBridgeHolder, private val payload: String) : () -> Unit {

    override fun invoke() {
        // A missing host or running app counts as not denied, so the request goes on to parsing.
        val profile = handler.coreBridge.host?.let {
            it.runningApp?.let { app -> app.isPaymentsDenied } ?: false
        } ?: false

        with(handler.coreBridge) {
            if (profile) {
                sendErrorJson(
                    JsApiMethodType.OPEN_PAY_FORM,
                    VkAppsErrors.Client.ACCESS_DENIED.toJSON()
                )
            } else {
                try {
                    val json = JSONObject(payload)

                    // All three keys must be present. For example, {"app_id":1,"action":"pay"} has
                    // no params and gets a missing-params error.
                    if (json.has("app_id") && json.has("action") && json.has("params")) {
                        // If there is no host at this point, no form opens and no reply is sent.
                        host?.let {
                            SuperappBridges.superappUiRouter.openPayForm(
                                json.optString("app_id"),
                                json.optString("action"),
                                it.buildParams(json)
                            )
                        }
                    } else {
                        sendError(JsApiMethodType.OPEN_PAY_FORM, VkAppsErrors.Client.MISSING_PARAMS)
                    }
                } catch (e: JSONException) {
                    sendError(JsApiMethodType.OPEN_PAY_FORM, VkAppsErrors.Client.INVALID_PARAMS)
                }
            }
        }
    }
}
