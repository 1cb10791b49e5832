package app.dranevex

import android.util.Log
import com.vk.api.sdk.VKApiManager

/**
 * One link of a request's call chain: [call] runs it with the chain's arguments (a solved captcha), usually by
 * calling the next link and handling its errors (retries, rate limits, token refresh).
 */
abstract class ApiCall<T>(val manager: VKApiManager) {

    abstract fun call(args: ApiCallArgs): T

    /** Logs what a link handled, e.g. a retried error. */
    fun log(message: String, error: Throwable?) {
        Log.d("ApiCall", message, error)
    }
}
