/*
 * Assembles a layered chain of retry wrappers around an ApiCall and hands it to
 * VKApiManager.execute.
 */
package app.vkapi

import api.retry.AuthRetryCall
import app.dranevex.ApiCall
import app.dranevex.RetryCall
import com.vk.api.external.call.VkCall
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.chain.DelayedChainCall
import com.vk.api.sdk.chain.InternalErrorChainCall
import com.vk.api.sdk.utils.TokenExponentialBackoff
import kotlin.math.max

// Wraps the call into the retry chain; the internal error handling is always the outermost layer
fun <T : Any> VKApiManager.executeWithBackoff(
    call: VkCall,
    chainCall: ApiCall<T>,
    withRetry: Boolean
): T {
    var chain = chainCall
    val retryLimit = call.retryLimit
    // With a nonzero retryLimit, RetryCall wraps the call first and DelayedChainCall then wraps
    // RetryCall, so the delays sit outside the retries.
    if (retryLimit != 0) {
        chain =
            RetryCall<T>(
                retryLimit,
                this,
                chain
            )
    }
    if (retryLimit != 0) {
        chain =
            DelayedChainCall<T>(
                this,
                retryLimit,
                chain,
                delayProvider
            )
    }
    // The auth layer gets at least one attempt: a retryLimit of 0 with withRetry true gives max(0,
    // 1) = 1.
    if (withRetry) {
        chain = AuthRetryCall<T>(
            max(
                retryLimit,
                1
            ),
            this,
            chain
        )
    }
    // A new backoff is built on each call, backed by a token preference store over the config
    // context and using the configured initial and max delays.
    val backoff = TokenExponentialBackoff(
        TokenExponentialBackoff.TokenPrefStore(
            config.context
        ), config.tokenBackoffInitialDelay,
        config.tokenBackoffMaxDelay
    )
    return VKApiManager.execute(
        InternalErrorChainCall<T>(
            this,
            call.url,
            backoff,
            chain
        )
    )
}
