/*
 * Pairs an access token with an LruCache holding at most 20 email creation responses, keyed by
 * string.
 */
package app.callbacks

import android.util.LruCache
import email.EmailCreationResponse

class TokenCache(val accessToken: String) {
    val cache = LruCache<String, EmailCreationResponse>(20)

}
