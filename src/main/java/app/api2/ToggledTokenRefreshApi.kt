/*
 * Forwards refreshToken to whichever TokenRefreshApi apiServiceToggle.api holds at call time,
 * casting it on each call.
 */
package app.api2

import app.profile.params.RefreshTokenParams
import toggle.ApiServiceToggle

class ToggledTokenRefreshApi(
	private val apiServiceToggle: ApiServiceToggle
) : TokenRefreshApi {

	override suspend fun refreshToken(params: RefreshTokenParams) =
		(apiServiceToggle.api as TokenRefreshApi).refreshToken(params)
}
