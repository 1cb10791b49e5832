/*
 * Receives the final phone validation outcome and reports it for the validate-phone method. It
 * first removes itself from AuthLib, so it gets no more events after the first outcome.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.auth.main.AuthLib
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.superapp.browser.internal.bridges.JsApiMethodType

import app.auth.events.AuthView

import ui.animation.StringUtils

import org.json.JSONObject

/**
 * The [AuthView] callback which sends the phone validation result to the JS-bridge.
 */
internal class PhoneValidationCallback(private val bridge: JsVkBrowserCoreBridge) : AuthView {

    override fun onPhoneValidated(result: VkPhoneValidationCompleteResult) {
        AuthLib.removeCallback(this)
        val response = JSONObject().put("phone_validated", true)
        // The phone is added only when it is not empty. Otherwise the reply carries just
        // phone_validated true.
        if (StringUtils.isNotEmpty(result.phone)) {
            response.put("phone", result.phone)
        }
        bridge.sendSuccess(JsApiMethodType.VALIDATE_PHONE, response)
    }

    override fun showPhoneError(reason: VkPhoneValidationErrorReason) {
        AuthLib.removeCallback(this)
        // A validation error is still sent as a success with phone_validated false, and the reason
        // is not forwarded.
        val response = JSONObject().put("phone_validated", false)
        bridge.sendSuccess(JsApiMethodType.VALIDATE_PHONE, response)
    }
}
