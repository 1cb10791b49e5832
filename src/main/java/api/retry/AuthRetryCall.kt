/*
 * Wraps another API call and, when its failure matches a token case, retries it through the
 * manager's g.value executor with forceRefresh set. A negative retryLimit rejects the call before
 * anything runs. Any other exception is rethrown unchanged, and an exception from the retry itself
 * leaves this method.
 */
package api.retry

import app.dranevex.ApiArgs
import app.dranevex.ApiCall
import app.dranevex.RetryLimitedCall
import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.exceptions.VKApiExecutionException

class AuthRetryCall<T>(
    retryLimit: Int,
    val apiManager: VKApiManager,
    val chain: ApiCall<T>
) : RetryLimitedCall<T>(apiManager, retryLimit) {

    override fun call(args: ApiArgs): T {
        // A limit of 0 still lets the call run; only -1 and below throw.
        if (retryLimit < 0) {
            throw VKApiException("Can't refresh token due to retry limit. Limit = $retryLimit")
        }
        try {
            // The two checks on c() pick between calling the chain directly and routing it through
            // g.value.execute; the first branch and the fallback both call it directly.
            return if (apiManager.c().f()) {
                chain.call(args)
            } else if (apiManager.c().g()) {
                apiManager.g.value.execute(chain, args)
            } else {
                chain.call(args)
            }
        } catch (e: VKApiExecutionException) {
            // Error 1117, directly or among the inner errors, forces a token refresh and a retry
            when (e.a) {
                1117 -> {
                    // The flag is set before execute so that this retry runs with it on.
                    apiManager.g.value.forceRefresh = true
                    return apiManager.g.value.execute(chain, args)
                }

                -2147483647 -> {
                    // The match is searched in f: a null list, or one with no entry whose a is
                    // 1117, rethrows the original exception.
                    val innerErrors = e.f ?: throw e

                    var find = false

                    loop@ for (error in innerErrors) {
                        if (error.a == 1117) {
                            find = true

                            break@loop
                        }
                    }

                    if (!find) throw e

                    apiManager.g.value.forceRefresh = true
                    return apiManager.g.value.execute(chain, args)
                }
            }

            throw e
        } catch (e: VKWebAuthException) {
            // Only the exact string access_token_expired in b triggers the refresh; any other
            // value rethrows.
            return if (e.b == "access_token_expired") {
                apiManager.g.value.forceRefresh = true
                apiManager.g.value.execute(chain, args)
            } else {
                throw e
            }
        }
    }
}
