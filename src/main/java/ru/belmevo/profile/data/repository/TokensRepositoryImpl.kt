/*
 * Keeps the profile access token, its expiry time and the refresh token in the secured preferences
 * storage. New tokens are obtained from TokenRefreshApi. createAccount only fetches and maps a
 * token and stores nothing. A token is kept only once saveAccount is called with it.
 */
package ru.belmevo.profile.data.repository

import app.api2.TokenRefreshApi
import datetime.localDateTimeToEpochMillis
import java.time.LocalDateTime
import brisabex.TokenMapper
import app.profile.model.Token
import app.profile.params.RefreshTokenParams
import app.profile5.AccountRepository
import app.storage4.PreferencesStorages
import androidx.core.content.edit

class TokensRepositoryImpl(
    private val profilePreferencesStorage: PreferencesStorages,
    private val apiService: TokenRefreshApi,
    private val tokenMapper: TokenMapper,
) : AccountRepository {

    /**
     * Returns null when no access token has been stored.
     */
    override fun getUserToken(): String? = profilePreferencesStorage.securedStorage
        .getString("profile_access_token", null)

    /**
     * Unlike getUserToken, this returns an empty string rather than null when no refresh token is
     * stored.
     */
    override fun getRefreshToken(): String = profilePreferencesStorage.securedStorage
        .getString("profile_refresh_token", null).orEmpty()

    override suspend fun createAccount(
        refreshToken: String,
        deviceUid: String,
    ): Token {
        // deviceUid is sent as the deviceId of the refresh request.
        val data = apiService.refreshToken(
            params = RefreshTokenParams(
                refreshToken = refreshToken,
                deviceId = deviceUid,
            ),
        ).data

        // Only the token part of the response data is mapped; the rest of the response is not
        // used.
        return tokenMapper.mapToToken(data.token)
    }

    override fun saveAccount(token: Token) {
        // Each edit block is written and applied on its own, since edit defaults to apply rather
        // than commit. The writes happen in order: access token, then expiry, then refresh token.
        profilePreferencesStorage.securedStorage
            .edit { putString("profile_access_token", token.accessToken) }

        // Expiry is stored as an absolute epoch time: the current time plus expiresIn seconds. For
        // example, expiresIn 3600 gives a moment 3,600,000 ms after now. The 1_000L literal keeps
        // the product in Long arithmetic.
        val expiresAtMillis = LocalDateTime.now()
            .localDateTimeToEpochMillis() + (token.expiresIn * 1_000L)

        profilePreferencesStorage.securedStorage
            .edit { putLong("profile_access_token_expires_at_millis", expiresAtMillis) }

        profilePreferencesStorage.securedStorage
            .edit { putString("profile_refresh_token", token.refreshToken) }
    }
}
