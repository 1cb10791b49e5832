/*
 * Declares the single Retrofit endpoint, which posts refresh params to v1/auth/refresh and returns
 * new token data.
 */
package app.api2

import api.response.ValueResponse
import app.profile.params.RefreshTokenParams
import app.rewards.api.ApiTokenData
import retrofit2.http.Body as BodyParameter
import retrofit2.http.POST as PostRequest

interface TokenRefreshApi {

	@PostRequest("v1/auth/refresh")
	suspend fun refreshToken(@BodyParameter params: RefreshTokenParams):
			ValueResponse<ApiTokenData>
}
