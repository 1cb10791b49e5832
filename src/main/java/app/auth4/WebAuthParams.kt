/*
 * Carries the settings for a web authentication request. Callers may use the constructor directly
 * or go through create. create fills in defaults: the configured redirect URL, display "android",
 * response type "token", no expiry and not silent. It also always sets skipConsent to false, so
 * only direct construction can produce a true value.
 */
package app.auth4

import ug.AppConfig

internal class WebAuthParams(
    val accessToken: String,
    val refreshToken: String?,
    val userId: Long?,
    val scope: String,
    val redirectUrl: String,
    val clipSecret: String?,
    val display: String,
    val responseType: String,
    val expiresIn: Long?,
    val skipConsent: Boolean,
    val isSilent: Boolean
) {

    companion object {

        /**
         * userId is a non-null Long here, although the field itself accepts null.
         */
        fun create(
            accessToken: String,
            refreshToken: String?,
            userId: Long,
            scope: String,
            redirectUrl: String = AppConfig.defaultRedirectUrl,
            clipSecret: String?,
            display: String = "android",
            responseType: String = "token",
            expiresIn: Long? = null,
            isSilent: Boolean = false
        ): WebAuthParams {
            return WebAuthParams(
                accessToken = accessToken,
                refreshToken = refreshToken,
                userId = userId,
                scope = scope,
                redirectUrl = redirectUrl,
                clipSecret = clipSecret,
                display = display,
                responseType = responseType,
                expiresIn = expiresIn,
                skipConsent = false,
                isSilent = isSilent
            )
        }
    }
}
