/*
 * Callback for a successful BiometricPrompt authentication. It ignores the result object and
 * answers SECURE_TOKEN_GET with a JSON body that holds the VK Pay token from VkPayTokenStorage.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import androidx.biometric.BiometricPrompt
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.vkpay.VkPayTokenStorage
import org.json.JSONObject

internal class VkPayBiometricLambda(val delegate: JsVkPayDelegate) : (BiometricPrompt.AuthenticationResult) -> Unit {

    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        // Reply with the stored VK Pay token, or null when there is none.
        val response = JSONObject().apply {
            // JSONObject.NULL is used because put with a null value removes the key. The reply
            // then always contains a "token" field.
            put("token", VkPayTokenStorage.authToken ?: JSONObject.NULL)
        }

        delegate.bridge.sendResult(JsApiMethodType.SECURE_TOKEN_GET, response)
    }
}
