/*
 * Subclasses the deep-link processor and passes it the same dependencies. It also keeps the server
 * holder and the settings object as public fields, so the analytics tracker can read environment
 * and build flags through one object.
 */
package app.analytics5

import app.analytic.NotificationHelper
import app.analytics.AnalyticsInfoProvider
import app.analytics.tracking.DeepLinkData
import app.deeplink6.AbstractDeepLinkProcessor
import app.injection.ui.AppInfoHolder
import app.injection.ui.UriHelper as DeepLinkUtilsKt
import appconfig.AppSettings

class AnalyticsEventDecorator(
	appInfoHelper: AnalyticsInfoProvider,
	notificationHelper: NotificationHelper,
	deepLinkStorage: DeepLinkData,
	uriHelper: DeepLinkUtilsKt,
	appInfoRepository: AppSettings,
	val serverHelper: AppInfoHolder,
) : AbstractDeepLinkProcessor(
	deepLinkStorage, appInfoHelper, notificationHelper, uriHelper, appInfoRepository,
) {
	/**
	 * Keeps the settings that were passed to the superclass reachable under its own name. The
	 * tracker reads the build type and version values from it.
	 */
	val appInfoRepository2: AppSettings = appInfoRepository
}
