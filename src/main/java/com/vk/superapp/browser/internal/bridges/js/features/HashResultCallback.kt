/*
 * Builds the CREATE_HASH success reply from a fetched secret hash and sends it to the page.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.api.dto.app.AppsSecretHash
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

internal class HashResultCallback(private val delegate: JsClientDelegate) : (AppsSecretHash) -> Unit {

    override fun invoke(secretHash: AppsSecretHash) {
        val response = JSONObject()
            .put("sign", secretHash.sign)
            .put("ts", secretHash.timestamp)

        // payload and edu_sign are added only when they are non-null and non-empty, while sign and
        // ts are always present.
        secretHash.payload.takeIf { !it.isNullOrEmpty() }?.let { payload ->
            response.put("payload", payload)
        }

        secretHash.eduSign.takeIf { !it.isNullOrEmpty() }?.let { eduSign ->
            response.put("edu_sign", eduSign)
        }

        delegate.bridge.sendSuccess(JsApiMethodType.CREATE_HASH, response)
    }
}
