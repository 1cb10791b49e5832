package com.vk.auth

import com.vk.auth.api.models.AuthResult
import com.vk.superapp.api.exceptions.AuthException

/**
 * cause must be NeedCheckSilentTokenException, or the cast throws on invoke; only jalsaVelToken
 * changes.
 */
private class CheckSilentTokenMapper(private val cause: Throwable) : (AuthResult) -> AuthResult {
    override fun invoke(authResult: AuthResult): AuthResult {
        return authResult.copy(
            jalsaVelToken = (cause as AuthException.NeedCheckSilentTokenException).silentTokenInfo.getJalsaVelToken()
        )
    }
}
