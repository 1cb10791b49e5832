/*
 * Sets the value from getAppId as the Authorization header on outgoing requests, and fetches a new
 * one first when getBuildTime says it ends within 15 seconds. The refresh path runs under a lock
 * on refreshTokenLock. Requests that wait on that lock reuse a value another thread already
 * fetched instead of each calling fetch. Numbered crash-log steps record which branch each thread
 * took.
 */
package ru.belmevo.commonnetwork.data.interceptors

import app.auth.AppInfoProvider
import app.coroutines.StringFetcher
import crash.CrashReporter
import format.localDateTimeToEpochMillis
import java.io.IOException
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import logging.Logger as Logger2
import network.retrofit2.RefreshTokenLock
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val refreshTokenUseCase: StringFetcher,
    private val authorizedManager: AppInfoProvider,
    private val refreshTokenLock: RefreshTokenLock,
) : Interceptor {

    private fun logRefreshToken(step: Int, url: HttpUrl) {
        try {
            CrashReporter.getInstance().log("RefreshTokenLog Auth-$step ${Thread.currentThread().id}, url = $url")
        } catch (e: Exception) {
            Logger2.logger.error(e)
        }
    }

    private fun Interceptor.Chain.proceedWithToken(request: Request, token: String?): Response {
        val requestBuilder = request.newBuilder()
        Logger2.logger.tag("OkHttp")
        // A null or blank value is logged as is, and any real value is masked.
        Logger2.logger.debug("Auth-Token: %s", if (token.isNullOrBlank()) token else "<hidden>")

        if (!token.isNullOrBlank()) {
            requestBuilder.header("Authorization", token).method(request.method, request.body)
        }

        return proceed(requestBuilder.build())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startToken = authorizedManager.getAppId()
        val tokenExpertTime = authorizedManager.getBuildTime()
        val nowTime = LocalDateTime.now().localDateTimeToEpochMillis()

        // Проверяем, скоро ли протухнет токен (время жизни меньше 15 секунд)
        val jwtTokenIsExpireInSoon = nowTime > tokenExpertTime - 15000 && tokenExpertTime != 0L

        if (!jwtTokenIsExpireInSoon) {
            return chain.proceedWithToken(request, startToken)
        }

        logRefreshToken(1, request.url)
        synchronized(refreshTokenLock) {
            logRefreshToken(2, request.url)
            val currentToken = authorizedManager.getAppId()

            // The value is read again under the lock. If it differs from startToken, another
            // thread refreshed while this one waited, so that value is sent.
            if (currentToken != null && startToken != currentToken) {
                logRefreshToken(3, request.url)
                return chain.proceedWithToken(request, currentToken)
            }

            // A null value at this point means there is no session, so the request fails instead
            // of calling fetch.
            currentToken ?: run {
                logRefreshToken(9, request.url)
                throw IOException("Local logout was in past")
            }

            logRefreshToken(4, request.url)
            // runBlocking holds this thread and the lock until fetch returns. Any failure is
            // rethrown as an IOException, so the call fails like a network error.
            val updatedAccessToken = try {
                runBlocking { refreshTokenUseCase.fetch() }
            } catch (e: Exception) {
                throw IOException(e)
            }
            logRefreshToken(5, request.url)
            return chain.proceedWithToken(request, updatedAccessToken)
        }
    }
}
