/*
 * Supplies a fixed AuthResult from a login-data callback, ignoring the login data it receives.
 */
package com.vk.auth

import com.vk.auth.api.models.AuthResult
import vk.auth.models.VkAuthExchangeLoginData

internal class ConstantAuthResult(
    private val authResult: AuthResult
) : (VkAuthExchangeLoginData) -> AuthResult {
    override fun invoke(loginData: VkAuthExchangeLoginData): AuthResult {
        return authResult
    }
}
