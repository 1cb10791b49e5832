/*
 * Helpers that configure an OkHttp builder for the client factory: one adds the header-stamping
 * MetadataInterceptor, the other installs custom TLS settings only in DEVELOP and CUSTOM
 * environments. SslSettings and HeaderRepositories bundle related dependencies so one injected
 * value can carry each group to the factory.
 */
package ru.belmevo.commonnetwork.di.module

import appconfig.AppSettings
import app.auth.AppInfoProvider
import app.coroutines.DispatcherRunner
import app.endpoints.EndpointsConfig
import app.hash.Callback
import app.hash.HashSigner
import hash.HeaderUserIdRepository
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import app.locale.LocaleInitializer
import okhttp3.OkHttpClient
import ru.belmevo.commoncore.data.model.EndpointEnvironment
import ru.belmevo.commoncore.managers.TrueTimeHelper
import theme.provider.StyleProvider

class ApiServiceModule {
    /**
     * Only forwards its arguments to MetadataInterceptor by name; the single interceptor instance
     * created here serves every request made through the built client.
     */
    fun addMetadataInterceptor(
        builder: OkHttpClient.Builder,
        appInfoRepository: AppSettings,
        authorizedManager: AppInfoProvider,
        localeManager: LocaleInitializer,
        aplautIdRepository: HashSigner,
        aplautBuildRepository: Callback,
        headerUserIdRepository: HeaderUserIdRepository,
        clearSessionUseCase: DispatcherRunner,
        dispatcherProvider: StyleProvider,
        networkConfig: EndpointsConfig,
        trueTimeHelper: TrueTimeHelper
    ) {
        builder.addInterceptor(
            MetadataInterceptor(
                appInfoRepository = appInfoRepository,
                localeManager = localeManager,
                authorizedManager = authorizedManager,
                networkConfig = networkConfig,
                aplautIdRepository = aplautIdRepository,
                aplautBuildRepository = aplautBuildRepository,
                headerUserIdRepository = headerUserIdRepository,
                clearSessionUseCase = clearSessionUseCase,
                dispatcherProvider = dispatcherProvider,
                trueTimeHelper = trueTimeHelper
            )
        )
    }

    /**
     * TLS pieces that applySslSettings installs together; OkHttp expects the trust manager to be
     * the one that sslContext's socket factory actually uses.
     */
    class SslSettings(
        val sslContext: SSLContext,
        val trustManager: X509TrustManager,
        val hostnameVerifier: HostnameVerifier
    )

    /**
     * Groups the three header helpers so one provider can supply them; the client factory unpacks
     * them again for addMetadataInterceptor.
     */
    class HeaderRepositories(
        val aplautIdRepository: HashSigner,
        val aplautBuildRepository: Callback,
        val headerUserIdRepository: HeaderUserIdRepository
    )

    fun applySslSettings(
        builder: OkHttpClient.Builder,
        appSettings: AppSettings,
        sslSettings: SslSettings
    ) {
        // Custom SSL settings apply only outside the production and etalon environments
        if (appSettings.environment == EndpointEnvironment.PRODUCTION ||
            appSettings.environment == EndpointEnvironment.ETALON
        ) {
            // Returning early leaves OkHttp's default socket factory, system trust store and
            // hostname verification in place.
            return
        }

        /**
         * Reached for DEVELOP and CUSTOM, where both the socket factory and the hostname check are
         * replaced, so server certificates are judged only by the supplied trust manager and
         * verifier.
         */
        builder.sslSocketFactory(
            sslSettings.sslContext.socketFactory,
            sslSettings.trustManager
        )
        builder.hostnameVerifier(sslSettings.hostnameVerifier)
    }
}
