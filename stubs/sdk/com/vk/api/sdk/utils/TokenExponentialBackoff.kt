// Stands in for the VK API SDK's per-method rate-limit backoff (com.vk.api.sdk.utils.TokenExponentialBackoff,
// com.vk:android-sdk-core, not served), as the tree's rate-limit call link uses it under its R8 names: [b] tells whether
// a method still waits out a backoff, [a] (with a method) ends it after a call went through, [e] gives the next backoff's
// length, and the store [a] keeps, per method, when its backoff ends ([TokenPrefStore.c]). The length starts at
// [initialDelay] and doubles with each backoff given, up to [maxDelay].
package com.vk.api.sdk.utils

import android.content.Context
import kotlin.math.min

class TokenExponentialBackoff(
    @JvmField val a: TokenPrefStore,
    private val initialDelay: Long,
    private val maxDelay: Long,
) {
    private var delay = initialDelay

    fun b(method: String): Boolean = a.endOf(method) > System.currentTimeMillis()

    fun a(method: String) {
        a.c(method, 0L)
        delay = initialDelay
    }

    fun e(): Long {
        val current = delay
        delay = min(delay * 2, maxDelay)
        return current
    }

    /** Keeps in the app's preferences when each method's backoff ends. */
    class TokenPrefStore(context: Context) {
        private val prefs = context.getSharedPreferences("vk_api_token_backoff", Context.MODE_PRIVATE)

        /** [method] waits [backoffTime] ms from now; 0 ends its backoff. */
        fun c(method: String, backoffTime: Long) {
            prefs.edit().putLong(method, System.currentTimeMillis() + backoffTime).apply()
        }

        fun endOf(method: String): Long = prefs.getLong(method, 0L)
    }
}
