/*
 * Serves the page's client requests for a hash, e-mail, phone number, silent token and user info
 * over the core bridge. Each method first passes its raw argument to prepareMethodCall and stops
 * when that returns false. After that, it either subscribes a callback pair from this package to a
 * superappApi call or runs a presenter command on the UI thread.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.WebLogger
import org.json.JSONException
import org.json.JSONObject
import app.navigation8.SuperappBridges

class JsClientDelegate(
    bridge: JsVkBrowserBridge,
    val authDelegate: JsAuthDelegate
) {

    val bridge: JsVkBrowserCoreBridge = bridge

    fun createHash(data: String?) {
        if (!bridge.prepareMethodCall(JsApiMethodType.CREATE_HASH, data, false)) return

        val payload = try {
            // optString gives an empty string when payload is absent, and malformed JSON is
            // answered with INVALID_PARAMS before anything is requested.
            JSONObject(data).optString("payload")
        } catch (e: JSONException) {
            bridge.sendError(JsApiMethodType.CREATE_HASH, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }

        // The presenter must be set here, because !! throws when startTime is unavailable.
        SuperappBridges
            .superappApi
            .getAppsSecretHash(bridge.presenter?.startTime!!, payload)
            .subscribe(HashResultCallback(this), HashErrorCallback(this))
    }

    fun getEmail(callbackId: String?) {
        // Analytics records the call even when prepareMethodCall then rejects it.
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.GET_EMAIL.fullName)
        if (!bridge.prepareMethodCall(JsApiMethodType.GET_EMAIL, callbackId, false)) return
        // The presenter is captured for its startTime, but the command controller is read again on
        // the UI thread, so a presenter cleared by then skips the command.
        bridge.presenter?.also { params ->
            ThreadUtils.runOnUiThread {
                bridge.presenter?.commandsController?.findCommand(VkUiCommand.EMAIL)?.execute(params.startTime.toString())
            }
        }
    }

    fun getPhoneNumber(callbackId: String?) {
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.GET_PHONE_NUMBER.fullName)
        if (!bridge.prepareMethodCall(JsApiMethodType.GET_PHONE_NUMBER, callbackId, false)) return
        bridge.presenter?.also { params ->
            ThreadUtils.runOnUiThread {
                bridge.presenter?.commandsController?.findCommand(VkUiCommand.PHONE)?.execute(params.startTime.toString())
            }
        }
    }

    fun getSilentToken(data: String) {
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.GET_SILENT_TOKEN.fullName)
        if (!bridge.prepareMethodCall(JsApiMethodType.GET_SILENT_TOKEN, data, false)) return

        // Only the first element of the parsed auth params is passed on, and a null parse result
        // skips the request.
        authDelegate.parseAuthParams(JsApiMethodType.GET_SILENT_TOKEN, data)?.also { params ->
            SuperappBridges.superappApi.getSilentToken(params.first)
        }
    }

    fun getUserInfo(callbackId: String?) {
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.GET_USER_INFO.fullName)
        if (!bridge.prepareMethodCall(JsApiMethodType.GET_USER_INFO, callbackId, false)) return
        try {
            // A null callbackId gives a null userId, and a JSON object without user_id gives 0.
            val userId = callbackId?.let { JSONObject(it).optLong("user_id") }
            SuperappBridges.superappApi
                .getUserInfo(bridge.presenter?.startTime, userId)
                .subscribe(UserInfoSuccessCallback(this), UserInfoErrorCallback(this))
        } catch (e: Exception) {
            bridge.sendError(JsApiMethodType.GET_USER_INFO, VkAppsErrors.Client.INVALID_PARAMS)
            WebLogger.logError(e)
        }
    }
}
