/*
 * Runs SplashUseCase and LoadRemoteConfigUseCase together. Every module's real remote-config
 * manager fetches from one local BackendServer through a shared Retrofit. Session creation, city
 * lookup, city storage, locale settings and app info are anonymous objects that read and write
 * this class's own fields. The first test steers the splash's route by changing those fields and
 * the profile flags between execute calls. It checks each SplashResult together with the side
 * effects left behind. The second test checks that LoadRemoteConfigUseCase only refreshes when
 * ConfigurationUpdateStorage's last update time and the force flag allow it.
 */
package ru.belmevo.main.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.data.CatalogConfigData
import app.auth.AppInfoProvider
import app.catalog.mock.CatalogConfigApi
import app.geo.location.LocationInfo
import app.geo.model.GeoData
import app.locale.LocaleInitializer
import app.locale.LocaleSettings
import app.media.metadata.InstanceHolder
import app.perf.PerfTraceFactory
import app.preferences3.SecurePreferencesStorage
import app.preferences3.UserIndependentPreferencesStorage
import app.profile2.ProfileClearUseCase
import app.profile2.ProfileListener
import app.profile2.PushTokenUseCase
import app.profile5.PreferencesProfileFlags
import app.remoteconfig.mapper.RemoteConfigMapper
import app.preferences3.NonSecurePreferencesStorage
import app.storage4.PreferencesStorages
import app.util.mappers.ColorParser
import backend.BackendServer
import com.google.gson.Gson
import dashboard.storage.AppReviewStorageImpl
import dashboard.storage.BannerBonusesStorageImpl
import dashboard.storage.ConfigurationUpdateStorage
import dashboard.storage.OnboardingStorageImpl
import geo.CityDataSource
import geo.CityUpdater
import java.util.Locale
import kotlinx.coroutines.runBlocking
import norvabex.NorvabexTagsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences2.PreferenceStorageHolder
import remoteconfig.RemoteConfigApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.bribelia.data.remoteconfig.BribeliaRemoteConfigManager
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.chat.data.remoteconfig.ChatRemoteConfigManager
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.deliveryaddresses.data.remoteconfig.DeliveryAddressesRemoteConfigManager
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase
import theme.provider.DefaultStyleProvider

/**
 * The splash's route after a cold start (SplashUseCase with the real remote-config loading against the
 * backend stand-in). The other parts' session, city and locale services are small in-memory doubles here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = BackendServer.start()
    private val json = JsonConverterWrapperImpl(Gson())
    /**
     * One DefaultStyleProvider instance is passed to every manager and to the splash's managers.
     */
    private val dispatchers = DefaultStyleProvider()
    /**
     * Each manager creates its own API interface from this one Retrofit. All of them therefore
     * fetch from the same server, and closing the backend cuts them all off, which the second test
     * relies on.
     */
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * The user has no tags. The same object goes to the main and Bribelia managers.
     */
    private val tags = object : NorvabexTagsHelper {
        override suspend fun getTags(): List<String> = emptyList()
    }
    /**
     * These dashboard preferences back the onboarding, app-review, banner-bonuses and
     * configuration-update storages, so they all share one Robolectric preference store.
     */
    private val dashboardPrefs = PreferenceStorageHolder(SecurePreferencesStorage(context), UserIndependentPreferencesStorage(context))
    /**
     * The profile flags start empty. The test later calls markSignInShown to move the splash past
     * sign-in.
     */
    private val profileFlags = PreferencesProfileFlags(
        PreferencesStorages(SecurePreferencesStorage(context), NonSecurePreferencesStorage(context), UserIndependentPreferencesStorage(context))
    )
    private val mainConfig = MainRemoteConfigManager(
        context, dispatchers, RemoteConfigMapper(json, ColorParser), retrofit.create(RemoteConfigApi::class.java), tags
    )
    private val orderingConfig = OrderingRemoteConfigManager(
        context, dispatchers, retrofit.create(app.ordering.config.OrderingConfigApi::class.java),
        remoteconfig.mapper.RemoteConfigMapper(json, ResourcesRepository(context))
    )
    private val catalogConfig = CatalogRemoteConfigManager(
        context, dispatchers, catalog.mapper.RemoteConfigMapper(json, ResourcesRepository(context)),
        retrofit.create(CatalogConfigApi::class.java)
    )
    private val deliveryConfig = DeliveryAddressesRemoteConfigManager(
        context, dispatchers, app.remoteconfig2.RemoteConfigSource(json),
        retrofit.create(app.deliveryaddress2.DeliveryAddressApi::class.java)
    )
    /**
     * LoadRemoteConfigUseCase and the assertions share this instance. Its lastUpdateTime shows
     * whether a fetch ran.
     */
    private val lastUpdate = ConfigurationUpdateStorage(dashboardPrefs)
    private val profileConfig = ProfileRemoteConfigManagerImpl(
        context, dispatchers, app.remoteconfig3.RemoteConfigConverter(json), retrofit.create(app.config2.ConfigApi::class.java)
    )
    /**
     * Gathers every module's config manager into one load. It also receives the app-review and
     * banner-bonuses storages and a visibility callback.
     */
    private val loadRemoteConfig = LoadRemoteConfigUseCase(
        lastUpdate, mainConfig, orderingConfig, catalogConfig, profileConfig,
        BribeliaRemoteConfigManager(
            context, dispatchers, app.injection.RemoteConfigConverter(json), retrofit.create(ru.ApiService::class.java), tags
        ),
        ChatRemoteConfigManager(
            context, dispatchers, app.configuration.RemoteConfigMapper(json),
            retrofit.create(chat.configapi.ChatRemoteConfigApiService::class.java)
        ),
        deliveryConfig, AppReviewStorageImpl(dashboardPrefs), BannerBonusesStorageImpl(dashboardPrefs),
        object : app.game.callback.VisibilityCallback {
            // Any condition set here is ignored.
            override fun setCondition(condition: () -> Boolean) = Unit
        }
    )

    // the other parts' services, as the splash sees them
    private var systemDefaultLocale = false
    /**
     * The app id stays null until the ProfileListener creates a session. The AppInfoProvider below
     * returns this field.
     */
    private var appId: String? = null
    /**
     * Counts sessions: it must stay 0 on the locale route and become 1 after the first start.
     */
    private var anonymSessions = 0
    /**
     * The location reads this field and the CityUpdater writes it, so a city the splash saves is
     * the one it sees on the next run.
     */
    private var storedCity: City? = null
    /**
     * Records each fetched city id, which shows when a stored city is kept without a fetch.
     */
    private val fetchedCities = mutableListOf<String>()
    private val location = object : LocationInfo {
        override val location: Location? = null
        override val label: String = "en"
        // A getter, so every read sees the current storedCity rather than the value at
        // construction.
        override val city: City? get() = storedCity
    }

    private val splash = SplashUseCase(
        object : PushTokenUseCase {
            override suspend fun execute(params: PushTokenUseCase.Params) = Unit
        },
        loadRemoteConfig,
        object : ProfileListener {
            override suspend fun execute(param: InstanceHolder) {
                // Each call gives a new id: the first is "anonym-1".
                anonymSessions++
                appId = "anonym-$anonymSessions"
            }
        },
        object : CityDataSource {
            override suspend fun invoke(params: CityDataSource.Params): GeoData {
                // Records the id before returning, so the assertions can see every lookup.
                fetchedCities += params.cityId
                // The returned city has all six fields filled, with macroCityId "m1", so a
                // refreshed city counts as complete.
                return GeoData(City(params.cityId, "Almaty", "Almaty", "+05:00", "m1", false), null)
            }
        },
        object : CityUpdater {
            override suspend fun invoke(params: CityUpdater.Params) {
                // Saves whatever city the splash passes, which the next execute reads back through
                // location.city.
                storedCity = params.city
            }
        },
        GetAndCacheSubscriptionsDataUseCase(
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(repository.SubscriptionRepository::class.java)) { _, m, _ ->
                throw AssertionError("subscriptions are not loaded here: ${m.name}")
            } as repository.SubscriptionRepository
        ),
        object : LocaleSettings {
            override fun getDefaultLocale(): Locale = Locale.ENGLISH
            override fun getSupportedLocales(): List<Locale> = listOf(Locale.ENGLISH)
            // When this flag is true the splash returns LOCALE_ON_START_SELECT.
            override fun isSystemDefault(): Boolean = systemDefaultLocale
            override fun getLocaleIndex(locale: Locale): Int = 0
            override fun getLocaleRank(locale: Locale): Int = 0
        },
        mainConfig,
        object : ProfileClearUseCase {
            override suspend fun execute(params: ProfileClearUseCase.Params) = Unit
        },
        SplashUseCase.SplashRepositories(OnboardingStorageImpl(dashboardPrefs), profileFlags, location),
        SplashUseCase.SplashManagers(
            object : AppInfoProvider {
                // The splash sees whichever id the ProfileListener last set, or null before any
                // session.
                override fun getAppId(): String? = appId
                override fun getCityId(): String? = null
                override fun getUserId(): String? = null
                override fun getBuildTime(): Long = 0
                override fun getEutc(): String? = null
                override fun isSignedIn(): Boolean = false
            },
            PerfTraceFactory(),
            object : LocaleInitializer {
                // The initializer is disabled, and its init and applyTo do nothing.
                override val isEnabled: Boolean = false
                override val currentLocale: Locale = Locale.ENGLISH
                override fun init(application: Application) = Unit
                override fun applyTo(baseActivity: ru.belmevo.commonarchitecture.presentation.base.BaseActivity) = Unit
            },
            dispatchers
        )
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun coldStartRoutesToLocaleThenSignInThenCityThenDashboard() = runBlocking<Unit> {
        // no language chosen yet: the language screen comes first, before any session or config work
        systemDefaultLocale = true
        assertEquals(SplashResult.LOCALE_ON_START_SELECT, splash.execute(InstanceHolder))
        // The language route returns before the ProfileListener runs.
        assertEquals(0, anonymSessions)
        // Cleared so that later runs get past the language step.
        systemDefaultLocale = false

        // first start: an anonymous session, every part's remote config from the backend, then sign-in
        assertEquals(SplashResult.SIGN_IN, splash.execute(InstanceHolder))
        assertEquals(1, anonymSessions)
        // Sign-in has not been recorded as shown yet, so the profile flags are still empty.
        assertTrue(profileFlags.isEmpty())
        // Each module's value comes from the backend's config, so each assertion proves that
        // module's fetch ran.
        assertEquals(500, mainConfig.getConfiguration().authBonus)
        assertTrue(orderingConfig.getConfiguration().orderPrivacyTextEnabled)
        assertTrue(catalogConfig.getConfiguration().catalogPrivacyTextEnabled)
        assertTrue(profileConfig.getConfiguration().profilePrivacyTextEnabled)
        assertTrue(deliveryConfig.getConfiguration().metro.metroEnabled)
        // A successful load stores its time, which starts the refresh interval.
        assertTrue(lastUpdate.lastUpdateTime > 0)

        // sign-in was shown: with no city the city choice comes next
        profileFlags.markSignInShown()
        // Sign-in is marked as shown and storedCity is still null, so the city choice follows.
        assertEquals(SplashResult.SELECT_CITY, splash.execute(InstanceHolder))

        // a stored city missing its newer fields is fetched again and saved; a complete one is kept
        storedCity = City("c1", "Almaty", null, null, null, null)
        // The stored city has null fields, so the splash fetches "c1", saves the result and goes
        // home.
        assertEquals(SplashResult.DASHBOARD, splash.execute(InstanceHolder))
        assertEquals(listOf("c1"), fetchedCities)
        assertEquals("m1", storedCity!!.macroCityId)
        // The saved city is now complete, so this run fetches nothing and the list still holds one
        // id.
        assertEquals(SplashResult.DASHBOARD, splash.execute(InstanceHolder))
        assertEquals(listOf("c1"), fetchedCities)
    }

    @Test
    fun remoteConfigIsRefreshedAtMostEveryFifteenMinutesUnlessForced() = runBlocking<Unit> {
        // A forced load always fetches and records its time.
        loadRemoteConfig.execute(LoadRemoteConfigUseCase.Params(force = true, ignoreError = false))
        val loadedAt = lastUpdate.lastUpdateTime
        // From here on, any fetch against the server would fail.
        backend.close()
        // within the interval nothing is fetched, so a backend that is gone does not matter
        loadRemoteConfig.execute(LoadRemoteConfigUseCase.Params(force = false, ignoreError = false))
        // An unforced load inside the interval skips fetching, so the stored time is unchanged.
        assertEquals(loadedAt, lastUpdate.lastUpdateTime)
        // a forced load without the backend keeps the stored configs (ignoreError = false reads through the cache)
        loadRemoteConfig.execute(LoadRemoteConfigUseCase.Params(force = true, ignoreError = false))
        // The forced load fails without the backend, yet the previously loaded values remain.
        assertEquals(500, mainConfig.getConfiguration().authBonus)
        assertTrue(catalogConfig.getConfiguration().catalogPrivacyTextEnabled)
        // The time may stay the same or move later, but it never goes back.
        assertFalse(lastUpdate.lastUpdateTime < loadedAt)
    }
}
