/*
 * Drives AuthInterceptor and TokenAuthenticator with a fake session and a token refresher that
 * counts its calls. The Session fake answers getAppId with the current token and getBuildTime with
 * its expiry, and Refresh writes its new token back into that session. This lets the tests see
 * which token each request carried and how many refreshes ran. send() makes a real OkHttp call
 * whose last interceptor records the request and answers 200 without touching the network. Each
 * case builds its own RefreshTokenLock.
 */
package ru.belmevo.commonnetwork.data.interceptors

import app.auth.AppInfoProvider
import app.coroutines.StringFetcher
import java.io.IOException
import network.retrofit2.RefreshTokenLock
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorsTest {

    /**
     * The tests set token and expiresAt freely. getAppId returns the token, getBuildTime returns
     * the expiry in epoch millis, and isSignedIn is always true.
     */
    private class Session(var token: String?, var expiresAt: Long) : AppInfoProvider {
        override fun getAppId() = token
        override fun getCityId(): String? = null
        override fun getUserId(): String? = null
        override fun getBuildTime() = expiresAt
        override fun getEutc(): String? = null
        override fun isSignedIn() = true
    }

    /**
     * Writes the new token into the session on each call, so the code under test reads it back
     * from the session.
     */
    private class Refresh(private val session: Session) : StringFetcher {
        var calls = 0
        override suspend fun fetch(): String {
            calls++
            return "refreshed-token".also { session.token = it }
        }
    }

    /**
     * The host is never contacted, because the recording interceptor answers before any network
     * step.
     */
    private val request = Request.Builder().url("http://127.0.0.1/api/profile").build()

    /** Sends the request through the interceptor and returns the request that reached the server. */
    private fun send(interceptor: AuthInterceptor): Request {
        // Set inside the chain. If the interceptor throws, execute() throws before the !! below is
        // reached.
        var sent: Request? = null
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                sent = chain.request()
                // A 200 response keeps OkHttp's authenticator out of these calls.
                response(chain.request(), 200)
            }
            .build()
            .newCall(request)
            .execute()
            .close()
        return sent!!
    }

    private fun response(request: Request, code: Int) = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message("")
        .body("".toResponseBody())
        .build()

    @Test
    fun authInterceptorSendsTheTokenAndRefreshesOneAboutToExpire() {
        // An hour is left, so the stored token is sent as it is and nothing is refreshed.
        val session = Session("token-1", expiresAt = System.currentTimeMillis() + 3_600_000)
        val refresh = Refresh(session)
        val interceptor = AuthInterceptor(refresh, session, RefreshTokenLock())

        assertEquals("token-1", send(interceptor).header("Authorization"))
        assertEquals(0, refresh.calls)

        // With five seconds left, the token counts as about to expire. It is refreshed before
        // sending, and the new one goes out.
        session.expiresAt = System.currentTimeMillis() + 5_000
        assertEquals("refreshed-token", send(interceptor).header("Authorization"))
        assertEquals(1, refresh.calls)

        // Signed out: no token and nothing to send
        session.token = null
        // An expiry of 0 with no token lets the call through with no header, unlike the near
        // expiry in the next test.
        session.expiresAt = 0
        assertNull(send(interceptor).header("Authorization"))
    }

    @Test(expected = IOException::class)
    fun authInterceptorFailsAnExpiringCallAfterLogout() {
        // No token with an expiry five seconds away makes the interceptor raise IOException, which
        // execute() passes on.
        val session = Session(null, expiresAt = System.currentTimeMillis() + 5_000)
        send(AuthInterceptor(Refresh(session), session, RefreshTokenLock()))
    }

    @Test
    fun tokenAuthenticatorRetriesA401WithAFreshToken() {
        // The expiry has no part here: the authenticator reacts only to the response.
        val session = Session("token-1", expiresAt = 0)
        val refresh = Refresh(session)
        val authenticator = TokenAuthenticator(refresh, session, RefreshTokenLock())

        // A 403 returns null, so OkHttp does not retry, and no refresh runs.
        assertNull(authenticator.authenticate(null, response(request, 403)))
        assertEquals(0, refresh.calls)

        // The original request had no Authorization header. The retry carries the refreshed token
        // and the same URL.
        val retry = authenticator.authenticate(null, response(request, 401))
        assertEquals("refreshed-token", retry!!.header("Authorization"))
        assertEquals(request.url, retry.url)
        assertEquals(1, refresh.calls)

        // a 401 for a call sent with an older token is retried with the one another call has refreshed
        session.token = "token-2"
        // The failed call carried token-1 while the session already holds token-2. The retry
        // therefore reuses token-2, and the refresh count stays 1.
        val stale = authenticator.authenticate(null, response(request.newBuilder().header("Authorization", "token-1").build(), 401))
        assertEquals("token-2", stale!!.header("Authorization"))
        assertEquals(1, refresh.calls)
    }
}
