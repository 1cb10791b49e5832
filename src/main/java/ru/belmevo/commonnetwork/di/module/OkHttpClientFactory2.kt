/*
 * Builds an OkHttpClient by resolving every dependency from its provider, setting 20-second
 * connect, read and write timeouts, and then handing the builder to ApiServiceModule for the
 * metadata interceptor and the SSL setup. The error interceptor is added between those two steps.
 * The Chucker inspector is added last, and only for debug builds. Application interceptors run in
 * the order they are added, so this order decides what each one sees.
 */
package ru.belmevo.commonnetwork.di.module

import android.content.Context
import app.auth.AppInfoProvider
import app.locale.LocaleInitializer
import app.observe.ResultObserver
import app.coroutines.DispatcherRunner
import app.endpoints.EndpointsConfig
import app.settings.Feedback
import appconfig.AppSettings
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.internal.Factory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.belmevo.commoncore.managers.TrueTimeHelper
import theme.provider.ErrorTracker
import theme.provider.StyleProvider

class OkHttpClientFactory2(
    private val apiServiceModule: ApiServiceModule,
    private val context: Provider<Context>,
    private val appInfoRepository: Provider<AppSettings>,
    private val authorizedManager: Provider<AppInfoProvider>,
    private val errorInterceptor: Provider<ResultObserver>,
    private val localeManager: Provider<LocaleInitializer>,
    private val repositories: Provider<ApiServiceModule.HeaderRepositories>,
    private val clearSessionUseCase: Provider<DispatcherRunner>,
    private val trueTimeHelper: Provider<TrueTimeHelper>,
    private val devCertSettings: Provider<ApiServiceModule.SslSettings>
) : Factory<OkHttpClient> {

    /**
     * Unlike the constructor arguments, these two providers are fixed singleton instances, but
     * they are still resolved inside get() like the rest.
     */
    private val dispatcherProvider: Provider<StyleProvider> = ErrorTracker.ConfigHolder.INSTANCE
    private val networkConfig: Provider<EndpointsConfig> = Feedback.Params.INSTANCE

    /**
     * Each call resolves every provider again and returns a separate client built from a fresh
     * builder.
     */
    override fun get(): OkHttpClient {
        val context = this.context.get()
        val appInfoRepository = this.appInfoRepository.get()
        val authorizedManager = this.authorizedManager.get()
        val errorInterceptor = this.errorInterceptor.get()
        val localeManager = this.localeManager.get()
        val repositories = this.repositories.get()
        val clearSessionUseCase = this.clearSessionUseCase.get()
        val dispatcherProvider = this.dispatcherProvider.get()
        val networkConfig = this.networkConfig.get()
        val trueTimeHelper = this.trueTimeHelper.get()
        val devCertSettings = this.devCertSettings.get()
        val builder = OkHttpClient.Builder()
        // 20000 ms is 20 s, and the same limit is used for each phase.
        builder.connectTimeout(20000L, TimeUnit.MILLISECONDS)
        builder.readTimeout(20000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(20000L, TimeUnit.MILLISECONDS)
        apiServiceModule.addMetadataInterceptor(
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
        builder.addInterceptor(errorInterceptor)
        // Called after the interceptors are registered, with the same settings object that later
        // decides the debug-only Chucker step.
        apiServiceModule.applySslSettings(builder, appInfoRepository, devCertSettings)
        // Chucker HTTP inspector for debug builds
        if (appInfoRepository.isDebugBuildType) {
            builder.addInterceptor(ChuckerInterceptor.Builder(context).build())
        }
        return builder.build()
    }
}
