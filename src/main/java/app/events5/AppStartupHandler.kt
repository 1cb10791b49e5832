/*
 * Adds no behavior of its own: it takes the five collaborators a deep-link processor needs and
 * passes them unchanged, in the same order, to AbstractDeepLinkProcessor.
 */
package app.events5

import app.analytic.NotificationHelper
import app.analytics.AnalyticsInfoProvider
import app.analytics.tracking.DeepLinkData
import app.deeplink6.AbstractDeepLinkProcessor
import app.injection.ui.UriHelper as DeepLinkUtilsKt
import appconfig.AppSettings

class AppStartupHandler(
    deepLinkStorage: DeepLinkData,
    appInfoHelper: AnalyticsInfoProvider,
    notificationHelper: NotificationHelper,
    uriHelper: DeepLinkUtilsKt,
    appInfoRepository: AppSettings
) : AbstractDeepLinkProcessor(deepLinkStorage, appInfoHelper, notificationHelper, uriHelper, appInfoRepository)
