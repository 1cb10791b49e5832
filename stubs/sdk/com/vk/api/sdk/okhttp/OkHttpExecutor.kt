// Stands in for the VK API SDK's OkHttp request executor (com.vk.api.sdk.okhttp.OkHttpExecutor, not served): what the
// tree's call executor uses of it, running a request on the executor's client and reading an answer's body as JSON
// (an empty body gives null).
package com.vk.api.sdk.okhttp

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

open class OkHttpExecutor(private val client: OkHttpClient) {
    fun executeRequest(request: Request): Response = client.newCall(request).execute()

    fun readResponseJson(response: Response): JSONObject? {
        val body = response.body?.string()
        return if (body.isNullOrEmpty()) null else JSONObject(body)
    }
}
