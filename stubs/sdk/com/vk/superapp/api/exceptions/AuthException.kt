// Stands in for the VK kit's sign-in errors (com.vk.superapp.api.exceptions, not served): the subtypes the tree's
// code tells apart, with the fields it reads (under the kit's renamed names where the tree uses them).
package com.vk.superapp.api.exceptions

sealed class AuthException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    class IncorrectLoginDataException : AuthException()

    class UnknownException(val code: Int) : AuthException("unknown auth error $code")

    /** A sign-in of a deactivated account: the server's deactivation info, with the credentials the sign-in was tried
     * with, if any. */
    class DeactivatedUserException(
        val deactivationInfo: Any?,
        val credentials: com.vk.superapp.api.dto.auth.VkAuthCredentials? = null,
    ) : AuthException("user deactivated")

    class ExchangeSilentTokenException(message: String, cause: Throwable?, val shouldRetry: Boolean) :
        AuthException(message, cause)

    /** A sign-in that has to be finished silently with the given tokens. */
    class NeedJalsaVelException(
        val jalsaVelToken: String?,
        val silentToken: String,
        val silentTokenUuid: String,
        val expireTime: Long,
    ) : AuthException("silent auth needed")

    /** A sign-in whose silent token has to be checked first: the server's answer with the token, the state it was tried
     * with and the token's info. */
    class NeedCheckSilentTokenException(
        val answer: Answer,
        val authState: com.vk.superapp.api.states.VkAuthState,
        val silentTokenInfo: SilentTokenInfo,
    ) : AuthException("silent token check needed") {
        class Answer(val silentToken: String, val silentTokenUuid: String, val silentTokenSid: String?)

        class SilentTokenInfo(private val jalsaVelToken: String?) {
            fun getJalsaVelToken(): String? = jalsaVelToken
        }
    }
}
