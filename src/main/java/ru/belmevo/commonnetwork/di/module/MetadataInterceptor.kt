/*
 * Adds client metadata, user and signing headers to every outgoing request before passing it down
 * the chain. Values come from app settings, the current locale and the authorized user. A missing
 * user id is reported to the crash reporter and, unless the request opts out, triggers a blocking
 * session clear. One timestamp from the time helper is both sent as a header and fed into the URL
 * signature.
 */
package ru.belmevo.commonnetwork.di.module

import appconfig.AppSettings
import app.auth.AppInfoProvider
import crash.CrashReporter as FirebaseCrashlytics
import app.coroutines.DispatcherRunner
import app.endpoints.EndpointsConfig
import app.hash.Callback
import app.hash.HashSigner
import hash.HeaderUserIdRepository
import java.util.UUID
import kotlinx.coroutines.runBlocking
import app.locale.LocaleInitializer
import okhttp3.Interceptor
import okhttp3.Response
import ru.belmevo.commoncore.managers.TrueTimeHelper
import theme.provider.StyleProvider

class MetadataInterceptor(
    private val appInfoRepository: AppSettings,
    private val localeManager: LocaleInitializer,
    private val authorizedManager: AppInfoProvider,
    private val networkConfig: EndpointsConfig,
    private val aplautIdRepository: HashSigner,
    private val aplautBuildRepository: Callback,
    private val headerUserIdRepository: HeaderUserIdRepository,
    private val clearSessionUseCase: DispatcherRunner,
    private val dispatcherProvider: StyleProvider,
    private val trueTimeHelper: TrueTimeHelper
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // header() replaces any existing value of the same name, so these override headers the
        // caller already set.
        val builder = request.newBuilder().apply {
            header("User-Agent", appInfoRepository.appUserAgent)
            header("Locale", localeManager.currentLocale.language)
            header("Country", localeManager.currentLocale.country)
            header("Device-Id", appInfoRepository.deviceId)
            header("Installation-Id", appInfoRepository.platform)
            // A fresh random id is generated on each call to intercept.
            header("X-REQUEST-ID", UUID.randomUUID().toString())

            authorizedManager.getCityId()?.let {
                header("City-Id", it)
            } ?: FirebaseCrashlytics.getInstance().log("Header CityId is null")

            authorizedManager.getEutc()?.let {
                header("eutc", it)
            }

            authorizedManager.getUserId()?.let {
                header("x-user-id", it)
            } ?: run {
                // Only the exact value "false" skips reporting and clearing; any other value, or
                // no such header, treats the user id as required.
                if (request.header("Android-User-Id-Required") != "false") {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log("Header UserId is null")
                    crashlytics.recordException(Exception("Header UserId is null"))
                    // Blocks the calling network thread until the session clear finishes; the
                    // request then still proceeds, just without x-user-id.
                    runBlocking { clearSessionUseCase.runOn(dispatcherProvider.main) }
                }
            }

            // Computed once so the timestamp header and the signature input carry the same
            // epoch-second string.
            val timestamp: String = runBlocking { trueTimeHelper.now().toEpochSecond() }.toString()
            header("timestamp", timestamp)
            networkConfig.reset()

            // getUserId is read again here and may be null; when sign returns null the Aplaut-Id
            // header is simply omitted.
            aplautIdRepository.sign(
                url = request.url.toString(),
                timestamp = timestamp,
                salt = authorizedManager.getUserId()
            )?.let { header("Aplaut-Id", it) }

            aplautBuildRepository.run()
            header("Aplaut-Build", "1")
            header("Content-Type", "application/json")
            header("Accept", "application/json")
            method(request.method, request.body)
        }

        return chain.proceed(builder.build())
    }
}
