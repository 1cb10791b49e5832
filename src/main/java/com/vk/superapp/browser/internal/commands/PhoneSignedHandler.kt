package com.vk.superapp.browser.internal.commands

import app.account.AccountSignedResponse
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import jsbridge.BridgeResponder
import org.json.JSONObject

internal class PhoneSignedHandler(private val command: VkUiGetPhoneNumberCommand) : (AccountSignedResponse) -> Unit {

    override fun invoke(response: AccountSignedResponse) {
        command.bridge?.let { bridge ->
            val bridgeRef = bridge
            val responseType = JsApiMethodType.GET_PHONE_NUMBER
            val responseData = JSONObject()
            // sign and phone number are not taken from the response
            responseData.put("sign", null)
            responseData.put("phone_number", null)
            BridgeResponder.ApiResponseSender.sendSuccess(bridgeRef, responseType, responseData)
        }
    }
}
