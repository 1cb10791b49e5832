package ui

import com.vk.auth.oauth.VkOAuthService

/**
 * The external services whose sign-in goes through an OAuthProvider class (ReflectiveOAuthProviderFactory): the ones
 * app.auth3.OAuthServiceAvailability maps to a "...OAuthProvider" class. Mail.ru, OK, ESIA and the fake VK service
 * sign in through their own helpers and are not among them.
 */
object SupportedOAuthServices {
    @JvmField
    val services: Set<VkOAuthService> = setOf(
        VkOAuthService.SBER,
        VkOAuthService.YANDEX,
        VkOAuthService.TINKOFF,
        VkOAuthService.GOOGLE
    )
}
