/*
 * Handles a Throwable by logging it and then passing GET_AUTH_TOKEN, together with a value from
 * VkAppsErrors.b, to bridge.w.
 */
package jsbridge

import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsAndroidBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger

internal class AuthErrorHandler(
    private val bridge: JsAndroidBridge,
) : nr.e_2<Throwable> {

    override fun accept(t: Throwable) {
        val cause = t.cause
        // Only the direct cause is checked, so a VKWebAuthException thrown as t itself, or nested
        // deeper, takes the else branch.
        if (cause is VKWebAuthException) {
            val error = cause

            "auth error: ${error.b} ${error.c} ${error.d} ${error.a}"
                .also(WebLogger::b)

            // The fields go in the order c, b, d, which differs from the log line's order b, c, d,
            // a.
            bridge.w(
                JsApiMethodType.GET_AUTH_TOKEN,
                VkAppsErrors.b(
                    error.c,
                    error.b,
                    error.d
                )
            )
        } else {
            // Every other failure maps to the fixed "unknown_error" with two empty strings.
            WebLogger.b("auth error: $t")
            bridge.w(
                JsApiMethodType.GET_AUTH_TOKEN,
                VkAppsErrors.b("unknown_error", "", "")
            )
        }
    }
}
