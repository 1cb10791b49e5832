// Stands in for the VK API SDK's helpers (com.vk.api.sdk.utils.VKUtils, not served), as the kit calls them: [MD5.a] is
// the lower-case hex MD5 of a string's UTF-8 bytes.
package com.vk.api.sdk.utils

import java.security.MessageDigest

object VKUtils {
    object MD5 {
        @JvmStatic
        fun a(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
