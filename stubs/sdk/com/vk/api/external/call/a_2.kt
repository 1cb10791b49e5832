// Stands in for the VK API kit's outside call with a form body (com.vk.api.external.call.a_2, R8 name, not served): a
// VkCall to [url] whose parameters go form-encoded in [requestBody] (the anonymous-token request builds one), with no
// headers of its own.
package com.vk.api.external.call

import okhttp3.Headers
import okhttp3.RequestBody

class a_2(override val url: String, val requestBody: RequestBody) : VkCall {
    override val customHeaders: Map<String, String> = emptyMap()

    override fun headersProvider(): Headers = Headers.headersOf()
}
