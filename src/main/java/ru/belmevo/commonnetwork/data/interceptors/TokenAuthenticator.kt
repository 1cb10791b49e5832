/*
 * Handles 401 responses by returning a retry of the failed request with a new Authorization
 * header, or null to let the 401 through. Under a lock on refreshTokenLock, it first reuses a
 * value stored since the request was sent, and calls fetch only when there is none.
 */
package ru.belmevo.commonnetwork.data.interceptors

import app.auth.AppInfoProvider
import app.coroutines.StringFetcher
import crash.CrashReporter
import java.net.HttpURLConnection
import kotlinx.coroutines.runBlocking
import logging.Logger as Logger2
import network.retrofit2.RefreshTokenLock
import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val refreshTokenUseCase: StringFetcher,
    private val authorizedManager: AppInfoProvider,
    private val refreshTokenLock: RefreshTokenLock,
) : Authenticator {

    private fun logRefreshToken(step: Int, url: HttpUrl) {
        try {
            CrashReporter.getInstance().log("RefreshTokenLog Token-$step ${Thread.currentThread().id}, url = $url")
        } catch (e: Exception) {
            Logger2.logger.error(e)
        }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Falls back to the stored value when the failed request carried no Authorization
            // header.
            val oldToken = response.request.header("Authorization") ?: authorizedManager.getAppId()
            logRefreshToken(1, response.request.url)

            synchronized(refreshTokenLock) {
                logRefreshToken(2, response.request.url)

                val anotherToken = authorizedManager.getAppId()

                // A stored value that differs from the one the request used means a refresh
                // already happened, so the request is retried without fetching.
                if (anotherToken != null && oldToken != anotherToken) {
                    logRefreshToken(3, response.request.url)

                    return response.request.newBuilder().header("Authorization", anotherToken).build()
                }

                logRefreshToken(4, response.request.url)
                // A failed fetch is logged and becomes null, which leads to returning null.
                val updatedAccessToken = try {
                    runBlocking { refreshTokenUseCase.fetch() }
                } catch (e: Exception) {
                    Logger2.logger.error(e)
                    null
                }

                logRefreshToken(5, response.request.url)

                if (updatedAccessToken != null) {
                    return response.request.newBuilder().header("Authorization", updatedAccessToken).build()
                }
            }
        }
        // Other status codes, and a refresh that produced nothing, end here with no retry.
        return null
    }
}
