/*
 * Turns a mini app's taptic impact and notification requests into vibration patterns and plays
 * them. Each public entry reads one string field from the JSON data, and a lookup lambda maps that
 * value to a VibrationPattern. vibrate then plays the pattern using the bridge context and replies
 * with {"result": true} or an error.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.utils.VibrationUtils
import com.vk.superapp.browser.internal.utils.VibrationUtils.VibrationPattern
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject

class JsVibrationDelegate(val bridge: JsVkBrowserBridge) {
    val vibrationUtils = VibrationUtils()

    fun tapticImpactOccurred(data: String) {
        dispatchVibration(JsApiMethodType.TAPTIC_IMPACT_OCCURRED, data, "style") {
            when (it) {
                "light" -> VibrationPattern.Light
                "medium" -> VibrationPattern.Medium
                "heavy" -> VibrationPattern.Heavy
                else -> null
            }
        }
    }

    fun tapticNotificationOccurred(data: String) {
        dispatchVibration(JsApiMethodType.TAPTIC_NOTIFICATION_OCCURRED, data, "type") {
            when (it) {
                "error" -> VibrationPattern.Error
                "success" -> VibrationPattern.Success
                "warning" -> VibrationPattern.Warning
                else -> null
            }
        }
    }

    /**
     * Shared path for both taptic calls. Bad JSON, a missing key and an unknown value all answer
     * INVALID_PARAMS. For example, {"style":"soft"} parses, but the lookup returns null.
     */
    fun dispatchVibration(
        type: JsApiMethodType,
        data: String,
        key: String,
        dispatcher: (String) -> VibrationPattern?
    ) {
        // getString throws when the key is absent, and the catch folds that into the same null
        // case as malformed JSON.
        val value = try {
            JSONObject(data).getString(key)
        } catch (e: JSONException) {
            null
        }
        if (value == null) {
            bridge.sendError(type, VkAppsErrors.Client.INVALID_PARAMS)
            return
        }
        val pattern = dispatcher(value)
        if (pattern != null) {
            vibrate(type, pattern)
        } else {
            bridge.sendError(type, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    /**
     * Needs a context from the bridge, and without one the reply is UNKNOWN_ERROR. When
     * VibrationUtils returns false, the reply is UNSUPPORTED_PLATFORM instead of a result.
     */
    fun vibrate(type: JsApiMethodType, pattern: VibrationPattern) {
        val context = bridge.context ?: run {
            bridge.sendError(type, VkAppsErrors.Client.UNKNOWN_ERROR)
            return
        }
        val success = vibrationUtils.vibrate(context, pattern)
        if (success) {
            bridge.sendResult(type, null, JSONObject().put("result", true))
        } else {
            bridge.sendError(type, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        }
    }
}
