/*
 * Does the same as EmailCreationCallback: each response it receives goes into the shared token
 * cache.
 */
package com.vk.auth.email

import app.callbacks.TokenCache
import email.EmailCreationResponse

internal class EmailCreationRetryCallback(
    private val tokenCache: TokenCache,
    private val email: String
) : (EmailCreationResponse) -> Unit {
    override operator fun invoke(response: EmailCreationResponse) {
        // Keyed by the email given to the constructor.
        tokenCache.cache.put(email, response)
    }
}
