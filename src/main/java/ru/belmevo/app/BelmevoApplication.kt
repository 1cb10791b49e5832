/*
 * Application class that builds the app-wide Dagger component and runs one-time startup for the
 * process. Its injected fields are only used after super.onCreate(). Startup then goes in a fixed
 * order: LeakCanary setup, locale, the default error text, a process lifecycle observer, time
 * sync, analytics trackers, the launch counter, profile dependencies, the list of stream-button
 * screens, and Sentry last. Later, configuration changes refresh the error text, and memory
 * callbacks are passed on to Glide.
 */
package ru.belmevo.app

import android.content.res.Configuration
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.tracking.AnalyticsTracker
import dashboard.storage.AppReviewStorage
import com.bumptech.glide.Glide
import config.LeakCanaryConfig
import app.di5.AppComponent
import app.di5.DaggerAppComponent
import app.error4.ContextHolder
import app.error4.ErrorMapper
import melvovo.FragmentActivityGate
import handlers.CountProviderHandler
import app.error4.ContextHolder as GlideManager
import app.di4.BaseDaggerApplication
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.leakcanary.LeakCanaryComponents
import leakcanary.LeakCanaryHolder
import app.locale.LocaleInitializer
import app.leakcanary.impl.LeakCanaryPreferencesImpl
import profile.ProfileDependencies
import ru.belmevo.catalog.presentation.categorynlevel.CategoryNLevelFragment
import ru.belmevo.catalog.presentation.categoryrouter.CategoryRouterFragment
import ru.belmevo.catalog.presentation.solnebex.SolneBexFragment
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.product.recommendations.ProductCartRecommendationsFragment
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.commoncore.managers.TrueTimeHelper
import ru.belmevo.leakcanary.data.preferences.LeakCanaryPreferenceStorage
import ru.belmevo.main.managers.SentryManager
import ru.belmevo.main.presentation.dashboard.DashboardFragment
import app.settings.ScreensManagerHolder

class BelmevoApplication : BaseDaggerApplication() {

    @Inject
    lateinit var errorDefaultTextInitializer: ContextHolder

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var appReviewRepository: AppReviewStorage

    @Inject
    lateinit var glideManager: GlideManager

    @Inject
    lateinit var sentryManager: SentryManager

    @Inject
    lateinit var vkSuperAppKitManager: ProfileDependencies

    @Inject
    lateinit var streamButtonAvailableScreensMainManager: ScreensManagerHolder

    @Inject
    lateinit var applicationLifecycleObserver: BelmevoApplicationLifecycleObserver

    @Inject
    lateinit var trueTimeHelper: TrueTimeHelper

    @Inject
    lateinit var localeManager: LocaleInitializer

    @Inject
    lateinit var fragmentActivityGate: FragmentActivityGate

    @Inject
    lateinit var countProviderHandler: CountProviderHandler

    /**
     * Builds the Dagger component with this application instance passed to its builder.
     */
    override fun applicationInjector(): AppComponent =
        DaggerAppComponent
            .builder()
            .application(this)
            .build()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    // Re-reads the resource string on every configuration change, such as a new locale, so the
    // static default message follows the current resources instead of keeping the text read in
    // onCreate.
    ErrorMapper.DEFAULT_ERROR_MESSAGE =
        errorDefaultTextInitializer.context.getString(R.string.sm_arch_error_internet_message)
    }

    override fun onCreate() {
        super.onCreate()

        // The preferences wrapper stores its data through this application's context, so the
        // enabled flag survives process restarts.
        val leakCanaryComponents = LeakCanaryComponents(
            LeakCanaryConfig(),
            LeakCanaryPreferencesImpl(LeakCanaryPreferenceStorage(this))
        )
        // The shared holder gets the components before init runs, so any code that reads the
        // holder during init already sees them.
        LeakCanaryHolder.components = leakCanaryComponents
        val leakCanaryEnabled = leakCanaryComponents.repository.isEnabled
        if (leakCanaryEnabled != leakCanaryComponents.repository.isEnabled) {
            leakCanaryComponents.repository.isEnabled = leakCanaryEnabled
        }
        // The wrapper is always initialized, but leak detection is switched on only when the
        // stored flag is true.
        leakCanaryComponents.wrapper.init()
        if (leakCanaryEnabled) {
            leakCanaryComponents.wrapper.enable()
        }

        // Locale setup runs before the error text below is read, so that lookup happens after the
        // locale has been applied.
        localeManager.init(this)
        ErrorMapper.DEFAULT_ERROR_MESSAGE =
            errorDefaultTextInitializer.context.getString(R.string.sm_arch_error_internet_message)
        // Registers on the process lifecycle rather than on an activity, so the observer gets one
        // start/stop pair when the whole app enters or leaves the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            applicationLifecycleObserver
        )
        trueTimeHelper.init()

        // Inside with, this is the tracker, so the application is passed as
        // this@BelmevoApplication.
        with(analyticsManager) {
            // Each tracker is initialized with the application and the shared app info repository,
            // after lifecycle observation of app info has started.
            appInfoHelper.observeLifecycle(ProcessLifecycleOwner.get())
            analyticsTrackers.forEach { it.initialize(this@BelmevoApplication, appInfoRepository) }
        }

        // Runs once per process creation, so the count grows by one on each cold start, not each
        // time the app returns from the background.
        appReviewRepository.incrementAppLaunchCount()

        vkSuperAppKitManager.init(this)

        // Registers the fragment classes on which the stream button is allowed to appear; screens
        // not in this array are not part of the list.
        streamButtonAvailableScreensMainManager.availableScreensManager.setScreens(
            arrayOf<Class<*>>(
                DashboardFragment::class.java,
                CatalogDashboardFragment::class.java,
                CategoryRouterFragment::class.java,
                SolneBexFragment::class.java,
                CategoryNLevelFragment::class.java,
                ProductsFragment::class.java,
                ProductFragment::class.java,
                ProductCartRecommendationsFragment::class.java
            )
        )

        // The key is only read; no map SDK is set up with it in this build.
        val yandexApiKey = getString(R.string.yandex_maps_api_key)

        sentryManager.init()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Glide.get returns the shared Glide instance for the context, so this releases memory
        // held by all image loads in the app.
        val glide: Glide = Glide.get(glideManager.context)
        glide.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val glide: Glide = Glide.get(glideManager.context)
        // Passes the system trim level on unchanged, so Glide chooses how much cache to drop for
        // that level.
        glide.trimMemory(level)
    }
}
