package com.vk.auth

import com.vk.auth.api.models.AuthResult
import com.vk.superapp.api.exceptions.AuthException

/**
 * cause must be NeedJalsaVelException, or invoke throws ClassCastException; other fields are
 * copied.
 */
internal class JalsaVelMapper(private val cause: Throwable) : (AuthResult) -> AuthResult {
    override fun invoke(authResult: AuthResult): AuthResult {
        return authResult.copy(
            jalsaVelToken = (cause as AuthException.NeedJalsaVelException).jalsaVelToken
        )
    }
}
