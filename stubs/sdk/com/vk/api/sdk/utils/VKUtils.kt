// Stands in for the VK API SDK's helpers (com.vk.api.sdk.utils.VKUtils, not served), as the kit calls them: [MD5.a] is
// the lower-case hex MD5 of a string's UTF-8 bytes; [a] turns density-independent pixels into pixels, rounded up.
package com.vk.api.sdk.utils

import android.content.res.Resources
import java.security.MessageDigest
import kotlin.math.ceil

object VKUtils {
    @JvmStatic
    fun a(dp: Int): Int = ceil(Resources.getSystem().displayMetrics.density * dp).toInt()

    object MD5 {
        @JvmStatic
        fun a(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
