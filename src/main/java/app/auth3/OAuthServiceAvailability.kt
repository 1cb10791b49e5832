/*
 * Reports whether an OAuth provider module is present at runtime by mapping each service to a
 * class name and checking that the class can be loaded. There are two tables, one for sign-in and
 * one for verification, and a service missing from a table counts as unavailable.
 */
package app.auth3

import com.vk.auth.oauth.VkOAuthService

object OAuthServiceAvailability {
    @JvmField
    val providerClassNames = mapOf(
        VkOAuthService.MAILRU to "com.vk.oauth.mail.VkMailOAuthHelper",
        VkOAuthService.OK to "com.vk.oauth.ok.VkOkAuthActivity",
        VkOAuthService.ESIA to "com.vk.auth.oauth.esia.VkEsiaOauthManager",
        VkOAuthService.FAKE_VK to "com.vk.auth.self.ui.VkFullscreenSelfLoginView",
        VkOAuthService.SBER to "com.vk.oauth.sber.VkSberOAuthProvider",
        VkOAuthService.YANDEX to "com.vk.oauth.yandex.VkYandexOAuthProvider",
        VkOAuthService.TINKOFF to "com.vk.oauth.tinkoff.VkTinkoffOAuthProvider",
        VkOAuthService.GOOGLE to "com.vk.oauth.google.VkGoogleOAuthProvider"
    )

    @JvmField
    val verificationProviderClassNames = mapOf(
        VkOAuthService.ESIA to "com.vk.auth.oauth.esia.VkEsiaOauthManager",
        VkOAuthService.TINKOFF to "com.vk.oauth.tinkoff.verification.VkTinkoffVerificationProvider",
        VkOAuthService.SBER to "com.vk.oauth.sber.verification.VkSberVerificationProvider"
    )

    /**
     * A service with no entry in providerClassNames gives null from the map, so the elvis operator
     * returns false without trying to load anything.
     */
    @JvmStatic
    fun isProviderAvailable(service: VkOAuthService): Boolean =
        providerClassNames[service]?.hasClass() ?: false

    @JvmStatic
    fun isVerificationProviderAvailable(service: VkOAuthService): Boolean =
        verificationProviderClassNames[service]?.hasClass() ?: false

    /**
     * runCatching turns any Throwable from Class.forName, such as ClassNotFoundException, into
     * false instead of letting it escape.
     */
    private fun String.hasClass(): Boolean = runCatching { Class.forName(this) }.isSuccess
}
