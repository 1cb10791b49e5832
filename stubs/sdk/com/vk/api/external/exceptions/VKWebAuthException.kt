// Stands in for the VK API kit's web-auth error (com.vk.api.external.exceptions.VKWebAuthException, not served): an
// OAuth answer that refused a token, under its R8 field names: [a] the HTTP status, [b] the OAuth error code
// (e.g. "invalid_password", "access_token_expired"), [c] and [d] the answer's other two texts (the mini-app bridge
// passes them on with [b] as the error's parts).
package com.vk.api.external.exceptions

import com.vk.api.sdk.exceptions.VKApiException

open class VKWebAuthException(
    @JvmField val a: Int,
    @JvmField val b: String?,
    @JvmField val c: String? = null,
    @JvmField val d: String? = null,
) : VKApiException("$a: $b")
