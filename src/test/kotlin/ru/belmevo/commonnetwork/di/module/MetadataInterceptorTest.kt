/*
 * Checks the headers MetadataInterceptor adds to a request, and when it clears the session. fake()
 * builds dynamic proxies that answer only the named getters. Object expressions supply a city, a
 * user id the tests can change, a signer that joins its inputs with "|", and a session-clearing
 * runner that sets a flag. send() makes a real OkHttp call whose last interceptor records the
 * request as MetadataInterceptor left it.
 */
package ru.belmevo.commonnetwork.di.module

import app.auth.AppInfoProvider
import app.coroutines.DispatcherRunner
import app.endpoints.EndpointsConfig
import app.hash.Callback
import app.hash.HashSigner
import app.locale.LocaleInitializer
import appconfig.AppSettings
import hash.HeaderUserIdRepository
import java.lang.reflect.Proxy
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.commoncore.managers.TrueTimeHelper
import theme.provider.DefaultStyleProvider

@RunWith(RobolectricTestRunner::class)
class MetadataInterceptorTest {

    /** An implementation of T answering the named getters; any other call fails the test. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        // Answers are looked up by method name alone, so arguments are ignored and overloads share
        // one answer. Any other name, including Object methods such as toString, fails check with
        // IllegalStateException.
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            check(method.name in byName) { "unexpected call ${method.name}" }
            byName[method.name]
        } as T
    }

    /**
     * Read through getUserId on every request, so a test changes it before sending.
     */
    private var userId: String? = "user-7"
    /**
     * Set only by clearSessionUseCase.runOn.
     */
    private var sessionCleared = false

    /**
     * headerUserIdRepository is given no answers, so any call made to it fails the request.
     */
    private val interceptor = MetadataInterceptor(
        appInfoRepository = fake<AppSettings>("getAppUserAgent" to "android-5.2.0", "getDeviceId" to "device-1", "getPlatform" to "install-1"),
        localeManager = fake<LocaleInitializer>("getCurrentLocale" to Locale("ru", "KZ")),
        authorizedManager = object : AppInfoProvider {
            override fun getAppId(): String? = null
            override fun getCityId(): String? = "city-5"
            override fun getUserId(): String? = userId
            override fun getBuildTime() = 0L
            override fun getEutc(): String? = null
            override fun isSignedIn() = false
        },
        networkConfig = fake<EndpointsConfig>("reset" to Unit),
        aplautIdRepository = object : HashSigner {
            // Joining the inputs lets a test rebuild the expected signature from the headers that
            // were sent.
            override fun sign(url: String, timestamp: String, salt: String?) = "$url|$timestamp|$salt"
        },
        aplautBuildRepository = fake<Callback>("run" to Unit),
        headerUserIdRepository = fake<HeaderUserIdRepository>(),
        clearSessionUseCase = object : DispatcherRunner {
            override suspend fun runOn(dispatcher: kotlinx.coroutines.CoroutineDispatcher) {
                sessionCleared = true
            }
        },
        dispatcherProvider = DefaultStyleProvider(),
        trueTimeHelper = TrueTimeHelper(DefaultStyleProvider())
    )

    private fun send(request: Request): Request {
        var sent: Request? = null
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                sent = chain.request()
                // A fixed 200 response, so the call ends without any network step.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body("".toResponseBody()).build()
            }
            .build().newCall(request).execute().close()
        return sent!!
    }

    @Test
    fun everyRequestCarriesTheAppAndUserHeadersAndItsSignature() {
        val sent = send(Request.Builder().url("http://127.0.0.1/api/cart").build())

        assertEquals("android-5.2.0", sent.header("User-Agent"))
        // Locale("ru", "KZ") is split into a language header and a country header.
        assertEquals("ru", sent.header("Locale"))
        assertEquals("KZ", sent.header("Country"))
        assertEquals("city-5", sent.header("City-Id"))
        assertEquals("user-7", sent.header("x-user-id"))
        // The timestamp is made at send time, so only a lower bound is checked. The same value
        // must also appear inside the signature.
        val timestamp = sent.header("timestamp")!!
        assertTrue(timestamp.toLong() > 1_600_000_000)
        // For example, the signature is the URL, then this timestamp, then user-7 as the salt,
        // joined by "|".
        assertEquals("http://127.0.0.1/api/cart|$timestamp|user-7", sent.header("Aplaut-Id"))
        assertEquals("application/json", sent.header("Accept"))
        // When a user id is present, the session is left alone.
        assertTrue(!sessionCleared)
    }

    @Test
    fun aMissingUserClearsTheSessionUnlessTheRequestOptsOut() {
        userId = null
        // The "Android-User-Id-Required: false" header exempts this request: it goes out without
        // x-user-id and without clearing anything.
        val optedOut = send(
            Request.Builder().url("http://127.0.0.1/api/catalog").header("Android-User-Id-Required", "false").build()
        )
        assertNull(optedOut.header("x-user-id"))
        assertTrue(!sessionCleared)

        send(Request.Builder().url("http://127.0.0.1/api/cart").build())
        // Without the exemption, a missing user id runs the session clearing, and the flag is
        // already set when send() returns.
        assertTrue(sessionCleared)
    }
}
