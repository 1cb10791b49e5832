/*
 * Contract for creating an account Token from a refresh token and device uid, and for storing
 * tokens.
 */
package app.profile5

import app.profile.model.Token

interface AccountRepository {
    suspend fun createAccount(refreshToken: String, deviceUid: String): Token
    fun saveAccount(token: Token)
    fun getRefreshToken(): String?
    fun getUserToken(): String?
}
