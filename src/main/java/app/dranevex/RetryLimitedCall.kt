/*
 * Base for calls that carry a retry limit; construction rejects a negative limit.
 */
package app.dranevex

import com.vk.api.sdk.VKApiManager

abstract class RetryLimitedCall<T : Any>(
    manager: VKApiManager,
    open val retryLimit: Int
) : ApiCall<T>(manager) {

    init {
        require(retryLimit >= 0) { "retryLimit must be >= 0" }
    }
}
