/*
 * Turns a signed phone response into the GET_PHONE_NUMBER success reply, carrying the response's
 * sign and its data as phone_number; if the command has no bridge, nothing is sent.
 */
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
            responseData.put("sign", response.sign)
            // The response data is put under phone_number as it is.
            responseData.put("phone_number", response.data)
            BridgeResponder.ApiResponseSender.sendSuccess(bridgeRef, responseType, responseData)
        }
    }
}
