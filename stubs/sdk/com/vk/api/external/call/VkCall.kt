// Stands in for the VK API kit's description of an outside (non-method) HTTP call (com.vk.api.external.call.VkCall, not
// served): what the tree's call executor sends, the call's URL, its standard headers and the headers the caller adds.
// Only the type: no call of this kind is made in the tree's built code.
package com.vk.api.external.call

import okhttp3.Headers

interface VkCall {
    val url: String

    /** Headers sent by the caller, added after the standard ones. */
    val customHeaders: Map<String, String>

    /** The standard headers of the call. */
    fun headersProvider(): Headers
}
