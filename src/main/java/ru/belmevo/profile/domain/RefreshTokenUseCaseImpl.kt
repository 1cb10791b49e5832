/*
 * Obtains a new access token by exchanging the stored refresh token and the device id through
 * createAccount. It persists the result with storeTokensUseCase and returns its accessToken. On
 * any failure it checks whether the server sent a WRONG_TOKEN error code; if so, it runs the
 * session-clearing task on the main dispatcher before rethrowing.
 */
package ru.belmevo.profile.domain

import com.google.gson.JsonParseException
import device.id.DeviceIdProvider2 as DeviceIdProvider
import org.json.JSONException
import org.json.JSONObject
import app.profile5.AccountRepository
import theme.provider.StyleProvider
import retrofit2.HttpException
import app.coroutines.DispatcherRunner
import app.coroutines.StringFetcher

internal class RefreshTokenUseCaseImpl(
    private val deviceUuidFactory: DeviceIdProvider,
    private val storeTokensUseCase: StoreTokensUseCase,
    private val tokensRepository: AccountRepository,
    private val dispatcherProvider: StyleProvider,
    private val clearSessionUseCase: DispatcherRunner
) : StringFetcher {

    override suspend fun fetch(): String {
        try {
            // A missing refresh token becomes an empty string, so the request is still sent rather
            // than failing locally.
            val token = tokensRepository.getRefreshToken().orEmpty().let { accessToken ->
                tokensRepository.createAccount(
                    refreshToken = accessToken,
                    deviceUid = deviceUuidFactory.deviceId.toString()
                )
            }
            // Tokens are stored before returning, so a storage failure also reaches the catch
            // block.
            storeTokensUseCase.execute(StoreTokensUseCase.Params(token))
            return token.accessToken
        } catch (throwable: Throwable) {
            val isWrongTokenError = throwable.isWrongTokenError()

            if (isWrongTokenError) {
                // Only the WRONG_TOKEN case clears the session; network and other HTTP errors
                // leave it intact.
                clearSessionUseCase.runOn(dispatcherProvider.main)
            }
            // The original throwable is rethrown in every case.
            throw throwable
        }
    }

    private fun Throwable.isWrongTokenError(): Boolean {
        return if (this is HttpException) {
            try {
                // A missing response or body becomes an empty string, which JSONObject rejects
                // with JSONException, so it counts as not a wrong-token error.
                val jsonObject = JSONObject(this.response()?.errorBody()?.string().orEmpty())
                jsonObject.getJSONObject("error").getString("code") == "WRONG_TOKEN"
            } catch (e: JsonParseException) {
                false
            } catch (e: JSONException) {
                // error body is not JSON or has no error code
                false
            }
        } else {
            false
        }
    }
}
