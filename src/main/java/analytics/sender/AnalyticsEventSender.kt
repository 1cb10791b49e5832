/*
 * Fills every EventContext in an ItemCollector with advertising, client, user, location, page and
 * site payloads, then stamps it with the current time. sendEvent reads app state through
 * getAppInfo() and the injected settings, credentials, screen, locale, installer and permission
 * helpers, and assigns one payload per context field. The page URL is rebuilt from the current
 * deep link: tracking query parameters are dropped, and the last received deep link is attached.
 * That last link is kept in the PageLocationTracker, so it carries over from one call to the next.
 * Values are read again for each context, so two contexts in one collector can differ if state
 * changes between them.
 */
package analytics.sender

import android.Manifest
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import app.analytic.NotificationHelper
import app.analytics.AnalyticsInfoProvider
import app.analytics.tracking.DeepLinkData
import app.deeplink6.AbstractDeepLinkProcessor
import app.deeplink6.TrackingParamNames
import app.injection.ui.GoogleFitSetup
import app.injection.ui.UriHelper
import app.locale.LocaleInitializer
import app.pricing.AnalyticsAppInfoPayload
import app.pricing.AnalyticsDeepLinkPayload
import app.pricing.AnalyticsDevicePayload
import app.pricing.AnalyticsNavigationPayload
import app.pricing.AnalyticsPermissionPayload
import app.pricing.AnalyticsScreenPayload
import app.pricing.AnalyticsSessionPayload
import app.pricing.AnalyticsUserPayload
import app.pricing.EventContext
import appconfig.AppSettings
import appconfig.ClientCredentials
import androidx.core.content.ContextCompat as ContextCompatHelper
import logging.Logger as Logger2
import price.rules.ItemCollector
import ru.belmevo.analytic.appinfo.AnalyticsAppPermission
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper
import transaction.ui.InstallerResolver
import transaction.ui.NetworkInfoHelper
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale

/**
 * Constructor parameters without val go only to the base processor; the ones kept as properties
 * are read by sendEvent.
 */
class AnalyticsEventSender(
    appInfoHelper: AnalyticsInfoProvider,
    notificationHelper: NotificationHelper,
    deepLinkStorage: DeepLinkData,
    uriHelper: UriHelper,
    private val appInfoRepository: AppSettings,
    private val gatesInfoRepository: ClientCredentials,
    private val screenResolutionHelper: ScreenResolutionHelper,
    private val networkInfoHelper: NetworkInfoHelper,
    private val pageLocationHelper: PageLocationTracker,
    private val permissionManager: GoogleFitSetup,
    private val installSourceHelper: InstallerResolver,
    private val localeManager: LocaleInitializer
) : AbstractDeepLinkProcessor(
    deepLinkStorage = deepLinkStorage,
    appInfoHelper = appInfoHelper,
    notificationHelper = notificationHelper,
    uriHelper = uriHelper,
    appInfoRepository = appInfoRepository
) {
    /**
     * Mutates the contexts in place; items that are not EventContext are left untouched, and an
     * empty collector does nothing.
     */
    fun sendEvent(event: ItemCollector) {
        // Every field below is recomputed for each context, including network, screen and
        // permission lookups.
        event.items.filterIsInstance<EventContext>().forEach { context ->

            context.advertising = (
                AnalyticsAppInfoPayload(
                    idfa = getAppInfo().googleAdsId
                        .ifBlank { null },
                    idfv = if (getAppInfo().googleAdsId == getAppInfo().oaid) null else getAppInfo().oaid,
                )
            )

            val platformVersion = appInfoRepository.platform
            val appVersion = nullIfBlank(appInfoRepository.versionName)
            val installer = nullIfBlank(installSourceHelper.getInstallerPackageName())
            // First non-loopback IPv4 address of the first interface that has one
            val ipAddress =
                NetworkInterface.getNetworkInterfaces()
                    ?.toList()
                    ?.firstNotNullOfOrNull { intf ->
                        intf.inetAddresses?.toList()?.firstOrNull {
                            // A null interface list or no match leaves ipAddress null; IPv6-only
                            // interfaces are skipped.
                            !it.isLoopbackAddress && it is Inet4Address
                        }
                    }
                    ?.hostAddress
            val userAgent = nullIfBlank(
                try {
                    // A missing property gives "", and a thrown exception is logged and also gives
                    // "", before nullIfBlank runs.
                    System.getProperty("http.agent") ?: ""
                } catch (e: Exception) {
                    Logger2.logger.error(e)
                    ""
                }
            )
            // The full tag is lowercased, e.g. en-US becomes "en-us".
            val acceptLocale = Locale.getDefault().toLanguageTag().lowercase(Locale.getDefault())
            // Only the language part is kept, e.g. "ru" for ru-RU, unlike acceptLocale, which
            // keeps the region.
            val appLocale = localeManager.currentLocale.language

            val windowManager: WindowManager = screenResolutionHelper.getWindowManager()
            // API 30 and up reads the current window bounds; older versions fall back to the
            // deprecated defaultDisplay size.
            val (screenWidth, screenHeight) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = windowManager.currentWindowMetrics.bounds
                bounds.width() to bounds.height()
            } else {
                val point = Point()
                windowManager.defaultDisplay.getSize(point)
                point.x to point.y
            }
            // A width of 1080 and a height of 2340 give "1080x2340".
            val screenSize = "${screenWidth}x$screenHeight"
            val screenInfo = AnalyticsScreenPayload(
                orientation = screenResolutionHelper.orientation,
                size = screenSize
            )

            val appPermissions = with(permissionManager) {
                val appContext = permissionManager.context
                val hasLocationPermission =
                    ContextCompatHelper.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == 0
                val hasCameraPermission =
                    ContextCompatHelper.checkSelfPermission(appContext, Manifest.permission.CAMERA) == 0
                // From Android 10 on, media is reported as granted without a check; below that it
                // depends on WRITE_EXTERNAL_STORAGE.
                val hasMediaPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                    ContextCompatHelper.checkSelfPermission(
                        appContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == 0
                val hasNotificationPermission = notificationHelper.notificationManager.areNotificationsEnabled()
                val hasHealthPermission = googleFitPermissionManager.isGranted
                // The list order is fixed: geo, camera, media, notifications, health. The map
                // below turns each entry into a payload named by its type's key.
                listOf(
                    AnalyticsAppPermission(
                        type = AnalyticsAppPermission.Type.GEO,
                        hasPermission = hasLocationPermission
                    ),
                    AnalyticsAppPermission(
                        type = AnalyticsAppPermission.Type.CAMERA,
                        hasPermission = hasCameraPermission
                    ),
                    AnalyticsAppPermission(
                        type = AnalyticsAppPermission.Type.MEDIA,
                        hasPermission = hasMediaPermission
                    ),
                    AnalyticsAppPermission(
                        type = AnalyticsAppPermission.Type.NOTIFICATIONS,
                        hasPermission = hasNotificationPermission
                    ),
                    AnalyticsAppPermission(
                        type = AnalyticsAppPermission.Type.HEALTH,
                        hasPermission = hasHealthPermission
                    )
                )
            }.map { permission ->
                AnalyticsPermissionPayload(
                    name = permission.type.key,
                    hasPermission = permission.hasPermission
                )
            }

            context.client = (
                AnalyticsSessionPayload(
                    platformVersion = platformVersion,
                    appVersion = appVersion,
                    installer = installer,
                    ipAddress = ipAddress,
                    userAgent = userAgent,
                    acceptLocale = acceptLocale,
                    appLocale = appLocale,
                    screenInfo = screenInfo,
                    appPermissions = appPermissions,
                )
            )

            // The id falls back to clubProId when userGateUid is null or empty; a pickupPointId
            // that is not numeric, such as "A12", gives null instead of throwing.
            context.user = (
                AnalyticsUserPayload(
                    isAuthorized = getAppInfo().isSignIn,
                    id = getAppInfo().userGateUid.orEmpty().ifEmpty { getAppInfo().clubProId },
                    pickupPointId = getAppInfo().pickupPointId.toBigIntegerOrNull()
                )
            )

            // deepLink is the last URI held in deepLinkStorage, or null when there is none.
            context.location = (
                AnalyticsDeepLinkPayload(
                    customDeepLink = getAppInfo().currentDeepLink,
                    deepLink = deepLinkStorage.uri?.toString()

                )
            )

            // A blank current deep link skips the whole rebuild and leaves currentPage null.
            val currentPage = getAppInfo().currentDeepLink
                .ifBlank { null }
                ?.let { currentPage ->
                    with(pageLocationHelper) {
                        val latestDeepLink = deepLinkStorage.uri?.toString().orEmpty()
                        // The tracker's value is replaced only by a new, non-empty link, so an
                        // empty storage keeps the previous link from earlier events.
                        if (latestDeepLink.isNotEmpty() && latestDeepLink != lastDeepLink) {
                            lastDeepLink = latestDeepLink

                        }
                        // The initial empty value parses to a URI with no host, so isOneLinkUri
                        // starts out false.
                        val uri = Uri.parse(lastDeepLink)
                        val isOneLinkUri = uri.host?.contains("onelink") == true
                        var normalizedDeepLink = uriHelper.normalizeDeepLink(currentPage)
                        // Opaque URIs have no query to edit and are passed through unchanged.
                        if (normalizedDeepLink.isHierarchical) {
                            val normalizedUri = normalizedDeepLink.buildUpon()
                                .clearQuery()
                            // Non-tracking parameters are re-added in their original order. Each
                            // name keeps only its first value, because getQueryParameter returns
                            // the first value.
                            normalizedDeepLink
                                .queryParameterNames
                                .filterNot { TrackingParamNames.TRACKING_PARAMS.contains(it) }
                                .forEach { param ->
                                    normalizedUri.appendQueryParameter(
                                        param,
                                        normalizedDeepLink.getQueryParameter(param)
                                    )
                                }
                            // For a OneLink, af_dp is appended only when the link carries a
                            // non-empty af_dp; the dp fallback is not used in that case.
                            if (isOneLinkUri) {
                                // Carry over the OneLink's own deep link parameter
                                uri.takeIf(Uri::isHierarchical)
                                    ?.getQueryParameter("af_dp")
                                    ?.takeIf(String::isNotEmpty)
                                    ?.let { normalizedUri.appendQueryParameter("af_dp", uri.getQueryParameter("af_dp")) }
                            } else if (lastDeepLink.isNotBlank()) {
                                // Otherwise attach the last received deep link as is
                                normalizedUri.appendQueryParameter("dp", lastDeepLink)
                            }
                            // The rebuilt URI replaces the normalized one only on this
                            // hierarchical path.
                            normalizedDeepLink = normalizedUri.build()
                        }
                        // A blank string becomes null, so currentPage is either null or non-blank.
                        normalizedDeepLink.toString().ifBlank { null }
                    }
                }

            context.page = (
                AnalyticsNavigationPayload(
                    currentPage = currentPage,
                    previousPage = null,
                    referer = getAppInfo().referer,
                    screenName = null
                )
            )

            // appReleaseVersion keeps only digits and dots, e.g. "2.5.1-beta" becomes "2.5.1".
            context.site = (
                AnalyticsDevicePayload(
                    siteId = gatesInfoRepository.clientId,
                    siteGuid = gatesInfoRepository.clientName,
                    platform = "mobile",
                    appReleaseVersion = appInfoRepository.versionName
                        .filter { it == '.' || it.isDigit() }
                        .toString(),
                    environment = when {
                        // The prod flavor is checked before the dev flavor, so "prod" wins when both match.
                        // When neither is on, the environment is an empty string.
                        appInfoRepository.isProdBuildFlavor -> "prod"
                        appInfoRepository.isDevBuildFlavor -> "dev"
                        else -> ""
                    }
                )
            )

            // The timestamp is set last, after every payload for this context has been assigned.
            context.timestamp = System.currentTimeMillis()
        }
    }
}
