package ui

import com.vk.auth.oauth.OAuthProvider
import com.vk.auth.oauth.VerificationProvider
import com.vk.auth.oauth.VkOAuthService

/**
 * Makes the provider of an external OAuth service for sign-in ([createProvider]) or for account verification
 * ([createVerificationProvider]). A factory that makes one kind only answers the other with the same "unsupported
 * service" failure its own lookup gives.
 */
interface OAuthProviderFactory {
    fun createProvider(service: VkOAuthService): OAuthProvider =
        throw IllegalStateException("Unsupported oauth service: $service.")

    fun createVerificationProvider(service: VkOAuthService): VerificationProvider =
        throw IllegalStateException("Unsupported verification service: $service.")
}
