/*
 * Picks the screen that follows the splash and does startup work before choosing. execute first
 * checks locale setup. It then runs the remote config load, the profile setup and a one-second
 * minimum delay at the same time, and waits for all of them. When authorized, it also starts push
 * token and subscription refreshes that it does not wait for. The result comes from the shared
 * start flow state and the stored city, and a performance trace records the chosen screen.
 */
package ru.belmevo.main.domain

import app.auth.AppInfoProvider
import theme.provider.StyleProvider
import geo.CityDataSource
import geo.CityUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.locale.LocaleInitializer
import app.locale.LocaleSettings
import app.geo.location.LocationInfo
import logging.Logger
import dashboard.storage.OnboardingStorage
import usecase.EmptyParams
import web.bridge.PageRequestFactory
import app.profile2.ProfileClearUseCase
import app.profile2.ProfileListener
import app.profile2.PushTokenUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase
import app.state.StateHolder
import app.splash.SplashUseCaseTrace

class SplashUseCase(
    private val updatePushTokenUseCase: PushTokenUseCase,
    private val loadRemoteConfigUseCase: LoadRemoteConfigUseCase,
    private val createAnonymUseCase: ProfileListener,
    private val getCityByIdUseCase: CityDataSource,
    private val storeLocalGeoUseCase: CityUpdater,
    private val getAndCacheSubscriptionsDataUseCase: GetAndCacheSubscriptionsDataUseCase,
    private val localeConfig: LocaleSettings,
    private val mainRemoteConfigManager: MainRemoteConfigManager,
    private val forceUpdateUserGateUidAndClubProIdIfNeedUseCase: ProfileClearUseCase,
    private val repos: SplashRepositories,
    private val managers: SplashManagers
) : UseCaseUnary<EmptyParams, SplashResult>() {

    override suspend fun execute(params: EmptyParams) = coroutineScope {
        // Returns before the trace starts, only when the locale is the system default and the
        // locale manager is not enabled.
        if (localeConfig.isSystemDefault()) {
            if (!managers.localeManager.isEnabled) {
                return@coroutineScope SplashResult.LOCALE_ON_START_SELECT
            }
        }
        val splashTrace = managers.performanceManager.createRequest(
            SplashUseCaseTrace()
        ).apply { startTrace() }
        // Minimum time the splash screen stays visible
        val delayAsync = async { delay(1000) }
        // Authorization here only means that an app id exists; both the branch below and the
        // background refresh depend on it.
        val isAuthorized = managers.authorizedManager.getAppId() != null
        if (isAuthorized.not()) {
            // Anonymous profile creation, the start flow reset and the config load run one after
            // another in a single coroutine, next to the delay.
            awaitAll(
                async {
                    createAnonymUseCase.execute(EmptyParams)
                    repos.profileStartFlow.reset()
                    loadRemoteConfigUseCase.execute(
                        LoadRemoteConfigUseCase.Params(
                            force = true, ignoreError = true
                        )
                    )
                },
                delayAsync
            )
        } else {
            // The three tasks run in parallel and awaitAll waits for the slowest one, so the
            // splash lasts at least one second.
            awaitAll(
                delayAsync, async {
                    loadRemoteConfigUseCase.execute(
                        LoadRemoteConfigUseCase.Params(force = true, ignoreError = true)
                    )
                },
                async {
                    forceUpdateUserGateUidAndClubProIdIfNeedUseCase.execute(
                        ProfileClearUseCase.Params()
                    )
                }
            )
        }
        if (isAuthorized) {
            // This scope is not a child of coroutineScope, so execute returns without waiting for
            // this work, and cancelling the caller does not cancel it.
            CoroutineScope(managers.dispatcherProvider.io).launch {
                awaitAll(
                    async { updatePushTokenUseCase.execute(PushTokenUseCase.Params()) },
                    async { updateSubscriptions() }
                )
            }
        }
        // Branches are checked in order: a start flow that is not loading gives SIGN_IN even when
        // a city is stored, and the city is refreshed only on the DASHBOARD path.
        val splashResult = when {
            repos.profileStartFlow.isLoading().not() -> SplashResult.SIGN_IN
            repos.city.city == null -> SplashResult.SELECT_CITY
            else -> {
                updateLocalCityIfNeed()
                SplashResult.DASHBOARD
            }
        }
        // Tags the trace with the result's enum name, such as DASHBOARD, before it is stopped.
        splashTrace.subscribe { screen = splashResult.name }
        splashTrace.stop()
        splashResult
    }

    private suspend fun updateLocalCityIfNeed() {
        val localCity = repos.city.city
        // Any mismatch counts as a change; for example, a label of "en" against a current language
        // of "ru" forces a reload.
        val isLanguageChanged = repos.city.label != managers.localeManager.currentLocale.language

        localCity?.let {
            if (needUpdateCityByNewLogic(it) || isLanguageChanged) {
                val geoData = getCityByIdUseCase.invoke(CityDataSource.Params(it.id))
                // If the lookup returns no city, the stored city is left unchanged.
                geoData.city?.also { city ->
                    storeLocalGeoUseCase.invoke(
                        CityUpdater.Params(city, geoData.location)
                    )
                }
            }
        }
    }

    private suspend fun updateSubscriptions() {
        // Exceptions are logged and swallowed so that they do not reach the launching scope, where
        // they would cancel the push token refresh running beside it.
        try {
            if (managers.authorizedManager.isSignedIn()) {
                getAndCacheSubscriptionsDataUseCase.execute(EmptyParams)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private suspend fun needUpdateCityByNewLogic(localCity: City): Boolean =
        when {
            // A city missing eutc, macroCityId or hasMetro is always reloaded. Otherwise, with geo
            // fences enabled, it is reloaded only when no location is stored, and with them
            // disabled it is never reloaded.
            localCity.eutc == null || localCity.macroCityId == null || localCity.hasMetro == null -> true
            mainRemoteConfigManager.getConfiguration()
                .geoFencesEnabled -> repos.city.location == null
            else -> false
        }

    /**
     * dispatcherProvider supplies the io dispatcher used for the background refresh.
     */
    class SplashManagers(
        val authorizedManager: AppInfoProvider,
        val performanceManager: PageRequestFactory,
        val localeManager: LocaleInitializer,
        val dispatcherProvider: StyleProvider
    )

    class SplashRepositories(
        val onboarding: OnboardingStorage,
        val profileStartFlow: StateHolder,
        val city: LocationInfo
    )
}
