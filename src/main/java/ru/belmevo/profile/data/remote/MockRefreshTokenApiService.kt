/*
 * Answers token refresh requests locally: after a short pause it returns a new token pair and
 * ignores the params.
 */
package ru.belmevo.profile.data.remote

import api.model.Token
import api.response.ValueResponse
import app.api2.TokenRefreshApi
import app.profile.params.RefreshTokenParams
import app.rewards.api.ApiTokenData
import kotlinx.coroutines.delay

internal class MockRefreshTokenApiService : TokenRefreshApi {

    override suspend fun refreshToken(params: RefreshTokenParams): ValueResponse<ApiTokenData> {
        delay(400)
        // Both tokens embed the current time in milliseconds, so calls made at different moments
        // get different strings; expiresIn is always 100.
        return ValueResponse(
            ApiTokenData(
                Token(
                    accessToken = "super token ${System.currentTimeMillis()}",
                    refreshToken = "one time refresh ${System.currentTimeMillis()}",
                    expiresIn = 100,
                )
            )
        )
    }
}
