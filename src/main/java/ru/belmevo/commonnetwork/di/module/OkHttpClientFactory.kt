/*
 * Dagger factory that assembles the app's OkHttpClient. get() pulls each dependency from its
 * provider and passes them to provide, which sets 20-second timeouts and adds interceptors in a
 * fixed order: metadata headers, error handling, auth, then Chucker outside release builds. A
 * token authenticator and, outside production and etalon, custom TLS settings are applied too.
 */
package ru.belmevo.commonnetwork.di.module

import android.content.Context
import appconfig.AppSettings
import app.auth.AppInfoProvider
import com.chuckerteam.chucker.api.ChuckerInterceptor
import app.settings.Feedback as ConfigParamsModule_ProvideNetworkConfigFactory
import app.coroutines.DispatcherRunner
import dagger.internal.Factory
import app.endpoints.EndpointsConfig
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import app.locale.LocaleInitializer
import app.observe.ResultObserver
import okhttp3.OkHttpClient
import ru.belmevo.commoncore.managers.TrueTimeHelper
import ru.belmevo.commonnetwork.data.interceptors.AuthInterceptor
import ru.belmevo.commonnetwork.data.interceptors.TokenAuthenticator
import theme.provider.ErrorTracker as ConfigHolderModule_ProvideCoroutinesDispatcherProviderFactory
import theme.provider.StyleProvider

/**
 * Most dependencies arrive as Providers, so they are resolved only when get() runs, not when the
 * factory is constructed.
 */
class OkHttpClientFactory(
    private val module: ApiServiceModule,
    private val contextProvider: Provider<Context>,
    private val appInfoProvider: Provider<AppSettings>,
    private val authorizedManagerProvider: Provider<AppInfoProvider>,
    private val authInterceptorProvider: Provider<AuthInterceptor>,
    private val errorInterceptorProvider: Provider<ResultObserver>,
    private val tokenAuthenticatorProvider: Provider<TokenAuthenticator>,
    private val localeManagerProvider: Provider<LocaleInitializer>,
    private val repositoriesProvider: Provider<ApiServiceModule.HeaderRepositories>,
    private val clearSessionUseCaseProvider: Provider<DispatcherRunner>,
    private val trueTimeHelperProvider: Provider<TrueTimeHelper>,
    private val devCertSettingsProvider: Provider<ApiServiceModule.SslSettings>
) : Factory<OkHttpClient> {
    /**
     * These two are not constructor parameters; they come from static singleton instances, so
     * callers cannot substitute them.
     */
    private val dispatcherProviderProvider: Provider<StyleProvider> =
        ConfigHolderModule_ProvideCoroutinesDispatcherProviderFactory.InstanceHolder.INSTANCE
    private val networkConfigProvider: Provider<EndpointsConfig> =
        ConfigParamsModule_ProvideNetworkConfigFactory.InstanceHolder.INSTANCE

    /**
     * Every call reads each provider again and builds a separate client with its own connection
     * pool.
     */
    override fun get(): OkHttpClient {
        return provide(
            module = module,
            context = contextProvider.get(),
            appInfoRepository = appInfoProvider.get(),
            authorizedManager = authorizedManagerProvider.get(),
            authInterceptor = authInterceptorProvider.get(),
            errorInterceptor = errorInterceptorProvider.get(),
            tokenAuthenticator = tokenAuthenticatorProvider.get(),
            localeManager = localeManagerProvider.get(),
            repositories = repositoriesProvider.get(),
            clearSessionUseCase = clearSessionUseCaseProvider.get(),
            dispatcherProvider = dispatcherProviderProvider.get(),
            networkConfig = networkConfigProvider.get(),
            trueTimeHelper = trueTimeHelperProvider.get(),
            devCertSettings = devCertSettingsProvider.get()
        )
    }

    private fun provide(
        module: ApiServiceModule,
        context: Context,
        appInfoRepository: AppSettings,
        authorizedManager: AppInfoProvider,
        authInterceptor: AuthInterceptor,
        errorInterceptor: ResultObserver,
        tokenAuthenticator: TokenAuthenticator,
        localeManager: LocaleInitializer,
        repositories: ApiServiceModule.HeaderRepositories,
        clearSessionUseCase: DispatcherRunner,
        dispatcherProvider: StyleProvider,
        networkConfig: EndpointsConfig,
        trueTimeHelper: TrueTimeHelper,
        devCertSettings: ApiServiceModule.SslSettings,
    ): OkHttpClient {
        // 20000 ms gives 20 seconds each for connecting, reading and writing.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder().apply {
            connectTimeout(20000L, TimeUnit.MILLISECONDS)
            readTimeout(20000L, TimeUnit.MILLISECONDS)
            writeTimeout(20000L, TimeUnit.MILLISECONDS)
        }

        // Added first, so every later interceptor, including auth and Chucker, sees the metadata
        // headers.
        module.addMetadataInterceptor(
            builder,
            appInfoRepository,
            authorizedManager,
            localeManager,
            repositories.aplautIdRepository,
            repositories.aplautBuildRepository,
            repositories.headerUserIdRepository,
            clearSessionUseCase,
            dispatcherProvider,
            networkConfig,
            trueTimeHelper
        )

        // OkHttp runs application interceptors in the order added, so the error interceptor wraps
        // the auth interceptor and sees responses only after auth has handled them.
        builder.addInterceptor(errorInterceptor)
        builder.addInterceptor(authInterceptor)
        // OkHttp consults the authenticator when a response comes back 401, apart from the
        // interceptor chain.
        builder.authenticator(tokenAuthenticator)
        // Has no effect for PRODUCTION and ETALON, where applySslSettings returns early.
        module.applySslSettings(builder, appInfoRepository, devCertSettings)
        // Chucker is added only outside release builds. Being last, it records the request after all
        // earlier interceptors changed it.
        if (!appInfoRepository.isReleaseBuildType) {
            builder.addInterceptor(ChuckerInterceptor.Builder(context).build())
        }

        return builder.build()
    }
}
