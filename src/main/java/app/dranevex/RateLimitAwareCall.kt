/*
 * Guards a chained call with per-method state kept in a TokenExponentialBackoff. If
 * backoff.b(method) is true, the call fails at once with RateLimitReachedException. After a
 * success backoff.a(method) runs, and a code-29 failure stores the delay from backoff.e() for this
 * method.
 */
package app.dranevex

import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.RateLimitReachedException
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.utils.TokenExponentialBackoff

class RateLimitAwareCall<T : Any>(
    manager: VKApiManager,
    private val method: String,
    private val backoff: TokenExponentialBackoff,
    private val chainCall: TooManyRequestsRetryCall<T>
) : ApiCall<T>(manager) {
    override fun call(args: ApiCallArgs): T {
        if (backoff.b(method)) {
            throw RateLimitReachedException(method)
        }
        try {
            val t = chainCall.call(args)
            backoff.a(method)
            return t
        } catch (e: VKApiExecutionException) {
            // 29 is the VK "rate limit reached" error code
            if (e.a == 29) {
                val backoffTime = backoff.e().toLong()
                backoff.a.c(method, backoffTime)
                log("Rate limit reached.", e)
            }
            // Every execution error is rethrown, after the bookkeeping above when the code is 29.
            throw e
        }
    }

}
