/*
 * Builds deep-link strings and reads UTM values from the app info that AnalyticsInfoProvider
 * returns, combining that info with the link kept in DeepLinkData. Each method calls getAppInfo
 * again, so it sees whatever the provider returns at that moment. Subclasses inherit these helpers
 * and the public storage, notification and URI dependencies.
 */
package app.deeplink6

import app.analytic.NotificationHelper
import app.analytics.AnalyticsAppInfo
import app.analytics.AnalyticsInfoProvider
import app.analytics.tracking.DeepLinkData
import app.injection.ui.UriHelper
import appconfig.AppSettings

abstract class AbstractDeepLinkProcessor(
    val deepLinkStorage: DeepLinkData,
    private val appInfoHelper: AnalyticsInfoProvider,
    val notificationHelper: NotificationHelper,
    val uriHelper: UriHelper,
    private val appInfoRepository: AppSettings
) {

    fun getAppInfo(): AnalyticsAppInfo = appInfoHelper.getAppInfo()

    // Merges the query of the current deep link with the stored one, leaving out tracking params.
    fun buildDeepLinkUri(): String? {
        val infoDeepLinkUri = uriHelper.normalizeDeepLink(getAppInfo().currentDeepLink)
        val dataDeepLinkUri = uriHelper.normalizeDeepLink(deepLinkStorage.uri?.toString() ?: "")

        val builder = infoDeepLinkUri.buildUpon().clearQuery()
        // Opaque URIs are skipped because Android's Uri throws when their query is read.
        // getQueryParameter keeps only the first value of a repeated name.
        if (infoDeepLinkUri.isHierarchical) {
            infoDeepLinkUri.queryParameterNames
                .filter { !TrackingParamNames.TRACKING_PARAMS.contains(it) }
                .forEach { queryName ->
                    builder.appendQueryParameter(queryName, infoDeepLinkUri.getQueryParameter(queryName))
                }
        }
        if (dataDeepLinkUri.isHierarchical) {
            // Names already taken from the current link win: a current link with ?id=1 and a
            // stored link with ?id=2&page=3 give ?id=1&page=3.
            dataDeepLinkUri.queryParameterNames
                .filter { !TrackingParamNames.TRACKING_PARAMS.contains(it) && !(infoDeepLinkUri.isHierarchical && infoDeepLinkUri.queryParameterNames.contains(it)) }
                .forEach { queryName ->
                    builder.appendQueryParameter(queryName, dataDeepLinkUri.getQueryParameter(queryName))
                }
        }

        // Strips the app scheme prefixes. A link that held nothing but a prefix ends up blank and
        // is returned as null.
        val url = builder.build()
            .toString()
            .replace("app://storefront/", "")
            .replace("storefront://", "")
        return url.nullIfBlank()
    }

    fun findUtmValue(utmLabel: String): String? {
        return getAppInfo().deepLinkQueries.firstNotNullOfOrNull { query ->
            val param = query.split("=")
            // Queries are name=value strings. An entry like a=b=c splits into three parts and is
            // skipped, while utm_source=mail yields mail.
            if (param.first() == utmLabel && param.size == 2) param[1] else null
        }
    }

    private fun String.nullIfBlank(): String? {
        return if (this.isBlank()) null else this
    }

    companion object {
        fun nullIfBlank(value: String?): String? = if (value.isNullOrBlank()) null else value
    }
}
