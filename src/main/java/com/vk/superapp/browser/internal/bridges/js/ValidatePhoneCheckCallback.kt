/*
 * Acts on a phone check response. It derives a validation state and answers at once when the state
 * is Skip or Unknown. Otherwise it registers a PhoneValidationCallback and starts phone validation
 * on the host activity, and that callback later sends the final reply.
 */
package com.vk.superapp.browser.internal.bridges.js

import androidx.fragment.app.FragmentActivity

import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.validation.VkValidatePhoneInfo
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneCheckResponse
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

import org.json.JSONObject

/**
 * The [Function1] object which sends the response or error to the JS-bridge after validating phone number
 */
internal class ValidatePhoneCheckCallback(private val bridge: JsVkBrowserCoreBridge) :
    Function1<VkAuthValidatePhoneCheckResponse, Unit> {
    override fun invoke(response: VkAuthValidatePhoneCheckResponse) {
        val state = VkValidatePhoneInfo.Factory.fromCheckResponse(response)

        when {
            // Skip is reported straight away as phone_validated true, with no dialog.
            state is VkValidatePhoneInfo.Skip -> {
                bridge.sendSuccess(JsApiMethodType.VALIDATE_PHONE, bridge.run { JSONObject().put("phone_validated", true) })
            }
            state == VkValidatePhoneInfo.Unknown -> {
                bridge.sendError(JsApiMethodType.VALIDATE_PHONE, VkAppsErrors.Client.UNKNOWN_ERROR)
            }
            else -> bridge.host?.view?.activity2?.let {
                AuthLib.addCallback(PhoneValidationCallback(bridge))
                val dialog = AuthLibBridge.phoneValidationManager.validatePhone(it as FragmentActivity, state, false)
                // The dialog returned by validatePhone is given to the view's analytics tracker
                // when both exist.
                bridge.host?.view?.analyticsTracker?.add(dialog)
            }
        }
    }
}
