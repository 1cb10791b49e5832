/*
 * Callable that stores each email-creation response it receives in a shared token cache.
 */
package com.vk.auth.email

import app.callbacks.TokenCache
import email.EmailCreationResponse

internal class EmailCreationCallback(
    private val tokenCache: TokenCache,
    private val email: String
) : (EmailCreationResponse) -> Unit {
    override operator fun invoke(response: EmailCreationResponse) {
        // The key is the email fixed at construction, not one taken from the response.
        tokenCache.cache.put(email, response)
    }
}
