/*
 * Handles device-related calls from the web app's JS bridge. Most methods record the call with the
 * presenter's analytics and return early when checkMethodCall rejects it. The remaining work goes
 * to the presenter's view, to a UI command, or back to the web app as a result or error. View and
 * presenter steps are passed to ThreadUtils.runOnUiThread, except confirmExit in flashSetLevel,
 * which runs on the caller's thread.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.text.TextUtils
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import org.json.JSONException
import org.json.JSONObject

class JsDeviceDelegate(
    bridge: JsVkBrowserBridge
) {
    val bridge: JsVkBrowserCoreBridge = bridge

    /**
     * Allow sending push notifications for current user
     */
    fun allowNotifications(params: String?) {
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.ALLOW_NOTIFICATIONS.fullName)
        if (!bridge.checkMethodCall(JsApiMethodType.ALLOW_NOTIFICATIONS, params, false)) return
        // No result is sent back from here; the only effect is closing the screen.
        ThreadUtils.runOnUiThread { bridge.presenter?.view?.closeScreen() }
    }

    /**
     * Deny sending push notifications
     */
    fun denyNotifications(params: String?) {
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.DENY_NOTIFICATIONS.fullName)
        if (!bridge.checkMethodCall(JsApiMethodType.DENY_NOTIFICATIONS, params, false)) return
        // No result is sent back from here; the only effect is refreshing the view's content.
        ThreadUtils.runOnUiThread { bridge.presenter?.view?.refreshContent() }
    }

    /**
     * Set the flashlight level.
     */
    fun flashSetLevel(params: String?) {
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.FLASH_SET_LEVEL.fullName)
        val type = JsApiMethodType.FLASH_SET_LEVEL
        if (!bridge.checkMethodCall(type, params, false)) return
        try {
            val json = JSONObject(params)
            // Checking has first makes a missing level answer MISSING_PARAMS rather than the
            // catch-all error below.
            if (!json.has("level")) {
                bridge.respondWithError(type, VkAppsErrors.Client.MISSING_PARAMS)
                return
            }
            // Any level above zero counts as enabled, e.g. 0.5 gives true and 0 gives false; a
            // non-numeric level throws into the catch.
            val enabled = json.getDouble("level") > 0.0
            // The lambda answers NO_PERMISSIONS, and the view decides whether and when it runs;
            // this method sends no success result.
            bridge.presenter?.view?.confirmExit(enabled) {
                bridge.respondWithError(JsApiMethodType.FLASH_SET_LEVEL, VkAppsErrors.Client.NO_PERMISSIONS)
            }
        } catch (e: Throwable) {
            bridge.respondWithError(JsApiMethodType.FLASH_SET_LEVEL, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        }
    }

    /**
     * Get the geodata.
     */
    fun getGeodata(params: String?) {
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.GET_GEODATA.fullName)
        if (!bridge.checkMethodCall(JsApiMethodType.GET_GEODATA, params, false)) return
        ThreadUtils.runOnUiThread {
            // If the presenter, its commands controller or the GEO command is absent, nothing runs
            // and no reply is sent.
            bridge.presenter?.commandsController?.findCommand(VkUiCommand.GEO)?.execute(params)
        }
    }

    /**
     * Set the application url location; a blank location is passed on as null.
     */
    fun setLocation(params: String?) {
        bridge.presenter?.analytics?.trackMethodCall(JsApiMethodType.SET_LOCATION.fullName)
        val type = JsApiMethodType.SET_LOCATION
        if (!bridge.checkMethodCall(type, params, false)) return
        try {
            val json = JSONObject(params)
            if (!json.has("location")) {
                bridge.respondWithError(type, VkAppsErrors.Client.MISSING_PARAMS)
                return
            }
            val location = json.optString("location")
            ThreadUtils.runOnUiThread {
                bridge.presenter?.setUrl(if (location.isNullOrBlank()) null else location)
                // Once the block runs, the reply is always {"result": true}, sent only after
                // setUrl returns.
                val responseJson = JSONObject().put("result", true)
                bridge.respondWithResult(type, responseJson)
            }
        } catch (e: JSONException) {
            bridge.respondWithError(JsApiMethodType.SET_LOCATION, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    @Throws(JSONException::class)
    fun withAppId(params: String?): JSONObject {
        // Null or empty params give a fresh object; otherwise invalid JSON throws JSONException to
        // the caller, as declared.
        val json = if (TextUtils.isEmpty(params)) JSONObject() else JSONObject(params)
        // With a null presenter the value is null, and put with null removes app_id rather than
        // storing it.
        json.put("app_id", bridge.presenter?.startTime)
        return json
    }
}
