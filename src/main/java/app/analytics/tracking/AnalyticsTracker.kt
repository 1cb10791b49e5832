package app.analytics.tracking

import analytics2.AnalyticsLogger
import app.analytics5.FirebaseAnalyticsTracker
import app.events5.AnalyticsEventHandler
import analytics.sentry.SentryEventSender
import appconfig.AppSettings
import presentation.ui.EventDispatcher
import price.mapping.AppInitializer
import price.rules.ItemCollector
import ru.belmevo.analytic.appinfo.AnalyticsAppInfoHelperImpl
import ru.belmevo.analytic.appsflyer.AppsFlyerAnalytics
import ru.belmevo.analytic.domain.TrackEventUseCase
import ru.belmevo.analytic.norvabex.NorvabexAnalytics

/**
 * Implementation of the [EventDispatcher] interface that sends events to various analytics trackers.
 *
 * @param norvabexAnalytics The Norvabex analytics tracker.
 * @param appsFlyerAnalytics The AppsFlyer analytics tracker.
 * @param firebaseAnalytic The Firebase analytics tracker.
 * @param timberAnalytics The Timber analytics tracker.
 * @param crashlyticsAnalytics The Crashlytics analytics tracker.
 * @param sentryAnalytics The Sentry analytics tracker.
 * @param appInfoRepository The application information repository.
 * @param appInfoHelper The application information helper.
 * @param trackEventUseCase The use case for tracking events.
 */
class AnalyticsTracker(
    norvabexAnalytics: NorvabexAnalytics,
    appsFlyerAnalytics: AppsFlyerAnalytics,
    firebaseAnalytic: FirebaseAnalyticsTracker,
    timberAnalytics: AnalyticsLogger,
    crashlyticsAnalytics: AnalyticsEventHandler,
    sentryAnalytics: SentryEventSender,
    val appInfoRepository: AppSettings,
    val appInfoHelper: AnalyticsAppInfoHelperImpl,
    val trackEventUseCase: TrackEventUseCase
) : EventDispatcher {
    /**
     * The order of the adds in init is the order the list is handed over.
     */
    val analyticsTrackers = ArrayList<AppInitializer>()

    init {
        analyticsTrackers.apply {
            add(norvabexAnalytics)
            add(appsFlyerAnalytics)
            add(firebaseAnalytic)
            add(timberAnalytics)
            add(crashlyticsAnalytics)
            add(sentryAnalytics)
        }
    }

    /**
     * Dispatches each of the given events to all registered analytics trackers.
     *
     * @param events The events to dispatch.
     */
    override fun dispatch(vararg events: ItemCollector) {
        // Events are tracked one at a time in argument order. With no arguments, nothing is
        // tracked.
        for (event in events) {
            // The whole tracker list is passed along with every single event.
            trackEventUseCase.execute(analyticsTrackers, event)
        }
    }
}
