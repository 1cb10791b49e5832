/*
 * Forwards a successful call-API result to the bridge, keeping only the response and
 * execute_errors fields of the received object.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

import org.json.JSONObject

internal class CallApiResponseCallback(private val bridge: JsVkBrowserCoreBridge, private val methodName: String?) :
    Function1<JSONObject, Unit> {
    override fun invoke(it: JSONObject) {
        // opt gives null for a missing key, and put with null drops the key, so absent fields are
        // left out.
        val res = JSONObject().apply {
            put("response", it.opt("response"))
            put("execute_errors", it.opt("execute_errors"))
        }
        bridge.sendResult(JsApiMethodType.CALL_API_METHOD, methodName, res)
    }
}
