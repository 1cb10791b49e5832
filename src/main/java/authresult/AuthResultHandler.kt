package authresult

import com.vk.auth.api.models.AuthResult

/**
 * Told how a sign-in the kit ran for the host ended: [onSuccess] with its result, or [onError] (null when the user
 * turned to sign-up instead).
 */
interface AuthResultHandler {
    fun onSuccess(authResult: AuthResult)

    fun onError(error: Throwable?)
}
