/*
 * Retries a chained VK call while it fails with error code 6. Before each attempt it sleeps the
 * shared backoff delay when that backoff's retry count is positive, then takes a sliding-window
 * permit of 3 calls per 1000 ms. A success resets the delay and count; any other error propagates
 * at once.
 */
package app.dranevex

import app.backoff.ExponentialBackoff
import app.ratelimit.RateLimiter
import app.ratelimit.SlidingWindowRateLimiter
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.exceptions.VKApiExecutionException

class TooManyRequestsRetryCall<T : Any>(
    manager: VKApiManager,
    retryLimit: Int,
    val chain: ApiCall<T>
) : RetryLimitedCall<T>(manager, retryLimit) {

    private val backoff: RateLimiter = SlidingWindowRateLimiter

    override fun call(args: ApiCallArgs): T {
        if (retryLimit >= 0) {
            // The range is inclusive, so retryLimit 2 allows 3 attempts; after the last code-6
            // failure the loop breaks and the VKApiException below is thrown.
            for (i in 0..retryLimit) {
                // Wait out the current delay while earlier attempts have failed
                if (DEFAULT_BACKOFF.retryCount > 0) {
                    Thread.sleep(DEFAULT_BACKOFF.currentDelay)
                }
                backoff.acquire(limit = 3, perMillis = 1000L)
                try {
                    val result = chain.call(args)
                    DEFAULT_BACKOFF.currentDelay = DEFAULT_BACKOFF.minDelay
                    DEFAULT_BACKOFF.retryCount = 0

                    return result
                } catch (ex: VKApiExecutionException) {
                    // 6 is the VK "too many requests per second" error code
                    if (ex.a != 6) {
                        throw ex
                    }
                    log("Too many requests", ex)

                    DEFAULT_BACKOFF.increase()

                    if (i == retryLimit) {
                        break
                    }
                }
            }
        }
        throw VKApiException("Can't handle too many requests due to retry limit! (retryLimit=$retryLimit)")
    }

    companion object {
        /**
         * Being in the companion, this delay and retry count are shared by every instance and
         * carry over between calls until a success resets them.
         */
        val DEFAULT_BACKOFF = ExponentialBackoff(
            minDelay = 8_000L, multiplier = 1.2f
        )
    }
}
