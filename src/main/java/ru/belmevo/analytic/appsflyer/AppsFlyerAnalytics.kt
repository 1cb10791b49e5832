/*
 * Sends analytics events to the AppsFlyer SDK. initialize configures and starts the SDK singleton.
 * applyPriceUpdate takes each text-providing event and fills its general parameter blocks with
 * app, user, screen and campaign values. It then waits until conversion handling is reported and
 * attaches a pending app link to screen views. Finally it logs the merged parameters under the
 * event's text.
 */
package ru.belmevo.analytic.appsflyer

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsInfoProvider
import app.analytics.appsflyer.ScreenViewAnalyticEvent
import app.deeplink11.AppOpenTracker
import app.deeplink11.AppsFlyerListener
import app.deeplink11.DeepLinkHelper
import appconfig.AppSettings
import com.appsflyer.AppsFlyerLib
import deeplink.PendingLink
import kotlinx.coroutines.flow.first
import price.mapping.AppInitializer
import price.mapping.DefaultJsonMapMerger
import price.rules.ItemCollector
import ru.belmevo.analytic.api.appsflyer.AppsFlyerParam
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters
import storage.flags.TextProvider
import util.nullIfBlank

class AppsFlyerAnalytics(
    private val context: Context,
    private val appsFlyerManager: AppOpenTracker,
    private val decorator: DeepLinkHelper,
    private val afMapper: DefaultJsonMapMerger,
    private val appInfoHelper: AnalyticsInfoProvider,
    private val appLinkRepository: PendingLink
) : AppInitializer {

    override fun initialize(application: Application, appInfoRepository: AppSettings) {
        // Settings are applied between getInstance and start: IMEI collection is turned off, the
        // listener wraps appsFlyerManager, and the installer package name is set as the
        // out-of-store source.
        AppsFlyerLib.getInstance().apply {
            setHost("", "appsflyersdk.com")
            setCollectIMEI(false)
            init(
                appsFlyerManager.config.subtitle,
                AppsFlyerListener(appsFlyerManager),
                appsFlyerManager.context
            )
            setOutOfStore(appsFlyerManager.installSourceHelper.getInstallerPackageName())
            start(appsFlyerManager.context)
        }
    }

    override suspend fun applyPriceUpdate(item: ItemCollector) {
        // Only a TextProvider gives getText, which names the logged event; any other item returns
        // here without being logged.
        if (item !is TextProvider) return
        // заполнение общих параметров события
        item.items
            .filterIsInstance<AfGeneralParameters>()
            .forEach { properties ->
                properties.timestamp = System.currentTimeMillis()
                // Sent as a number: signed in gives 1, otherwise 0.
                properties.isAuthorized = if (decorator.getAppInfo().isSignIn) 1 else 0
                // The production check comes before the etalon check, so "prod" is chosen first.
                // "uat" applies only when neither environment matches.
                properties.server = if (decorator.serverHelper.appInfoRepository.isProductionEnvironment) {
                    "prod"
                } else if (decorator.serverHelper.appInfoRepository.isEtalonEnvironment) {
                    "etalon"
                } else {
                    "uat"
                }
                properties.buildMode = if (decorator.appInfoRepository.isReleaseBuildType) "live-andr" else "test-andr"
                properties.allowPush = if (decorator.notificationHelper.notificationManager.areNotificationsEnabled()) "yes" else "no"
                properties.appVersion = decorator.appInfoRepository.versionName
                properties.buildId = decorator.appInfoRepository.versionNameAndCode
                properties.smInstallId = decorator.appInfoRepository.platform
                properties.uid = decorator.getAppInfo().profileId
                properties.cityName = decorator.getAppInfo().cityName
                properties.cityId = decorator.getAppInfo().cityId
                // nullIfBlank turns the empty ids restored on a first launch into null instead of
                // sending "".
                properties.userId = decorator.getAppInfo().clubProId.nullIfBlank()
                properties.screenName = decorator.getAppInfo().currentScreenName.nullIfBlank()
                // A page type already set on the event wins. For example, an event built with
                // pageType "cart" keeps it on any screen; the current page type is only a
                // fallback.
                properties.pageType =
                    properties.pageType ?: decorator.getAppInfo().currentPageType.nullIfBlank()
                properties.url = decorator.buildDeepLinkUri()
                properties.utmMedium = decorator.findUtmValue("utm_medium")
                properties.utmSource = decorator.findUtmValue("utm_source")
                properties.utmCampaign = decorator.findUtmValue("utm_campaign")
                properties.utmContent = decorator.findUtmValue("utm_content")
                properties.utmTerm = decorator.findUtmValue("utm_term")
                properties.gclid = decorator.findUtmValue("gclid")
                properties.gbraid = decorator.findUtmValue("gbraid")
                properties.wbraid = decorator.findUtmValue("wbraid")
            }

        // ожидание обработки данных конверсии AppsFlyer
        if (!appsFlyerManager.attributionReady.value) {
            appsFlyerManager.attributionReady.first(AwaitConversationHandled())
        }

        if (item is ScreenViewAnalyticEvent) {
            // The pending link is copied into every general block of this screen view and then
            // cleared, so the next screen view does not repeat it.
            appLinkRepository.consume()?.let { appLink ->
                item.items.filterIsInstance<AfGeneralParameters>()
                    .forEach { properties ->
                        properties.referrer = appLink
                    }
                appLinkRepository.clear()
            }
        }

        // All parameter blocks are merged into one map, and entries with null values are dropped
        // before logging.
        AppsFlyerLib.getInstance().logEvent(
            context,
            item.getText(),
            afMapper.mergeJsonMaps(item.items.filterIsInstance<AppsFlyerParam>())
                .filterValues { it != null }
        )
    }
}
