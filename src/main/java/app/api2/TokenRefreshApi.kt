package app.api2

import api.response.ValueResponse
import app.profile.params.RefreshTokenParams
import app.rewards.api.ApiTokenData
import http.BodyParameter
import http.PostRequest

/**
 * Holds only the token refresh call, apart from ProfileApi.
 */
interface TokenRefreshApi {

	@PostRequest("v1/auth/refresh")
	suspend fun refreshToken(@BodyParameter params: RefreshTokenParams):
			ValueResponse<ApiTokenData>
}
