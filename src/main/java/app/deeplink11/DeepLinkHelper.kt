/*
 * Extends AbstractDeepLinkProcessor, which gets the storage, info provider, notification helper,
 * uri helper and settings. The settings and serverHelper are also kept as public properties.
 */
package app.deeplink11

import app.analytic.NotificationHelper
import app.analytics.AnalyticsInfoProvider
import app.analytics.tracking.DeepLinkData
import app.deeplink6.AbstractDeepLinkProcessor
import app.injection.ui.AppInfoHolder
import app.injection.ui.UriHelper as DeepLinkUtilsKt
import appconfig.AppSettings

/**
 * The first four parameters are not properties, so only the base class holds them.
 */
class DeepLinkHelper(
    appInfoHelper: AnalyticsInfoProvider,
    notificationHelper: NotificationHelper,
    deepLinkStorage: DeepLinkData,
    uriHelper: DeepLinkUtilsKt,
    val appInfoRepository: AppSettings,
    val serverHelper: AppInfoHolder
) : AbstractDeepLinkProcessor(deepLinkStorage, appInfoHelper, notificationHelper, uriHelper, appInfoRepository)
