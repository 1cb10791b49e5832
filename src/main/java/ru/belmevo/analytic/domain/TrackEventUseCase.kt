/*
 * Sends an analytics event to a list of AppInitializer handlers in a background coroutine, and
 * after a screen view removes tracking query parameters from the stored current deep link. execute
 * runs every handler concurrently and waits for all of them before the cleanup step. The cleanup
 * changes shared state in AnalyticsInfoProvider's app info and clears the DeepLinkData uri.
 */
package ru.belmevo.analytic.domain

import android.net.Uri
import app.analytic.AnalyticInfoSource
import app.analytics.AnalyticsInfoProvider
import app.analytics.appsflyer.ScreenViewAnalyticEvent
import app.analytics.tracking.DeepLinkData
import app.deeplink6.TrackingParamNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import price.mapping.AppInitializer
import price.rules.ItemCollector
import theme.provider.StyleProvider

class TrackEventUseCase(
    private val dispatcherProvider: StyleProvider,
    private val analyticInfoRepository: AnalyticInfoSource,
    private val analyticsAppInfoHelper: AnalyticsInfoProvider,
    private val deepLinkStorage: DeepLinkData
) {

    fun execute(analytics: ArrayList<AppInitializer>, event: ItemCollector) {
        // A new scope is created on each call, so the caller can neither await nor cancel this
        // work, and failures only reach the catch below.
        CoroutineScope(dispatcherProvider.io).launch {
            try {
                val cityId = analyticInfoRepository.getCityId()
                // A null or blank city id, such as "" or "  ", skips every handler and the deep
                // link cleanup.
                if (cityId.isNullOrBlank()) {
                    return@launch
                }
                // coroutineScope holds the cleanup until all handlers finish; if one throws, the
                // others are cancelled and the exception is logged below.
                coroutineScope { analytics.map { async { it.applyPriceUpdate(event) } }.awaitAll() }
                if (event is ScreenViewAnalyticEvent) {
                    stripAnalyticsParams(this@TrackEventUseCase)
                }
            } catch (analyticsError: Exception) {
                Logger.e(t = analyticsError)
            }
        }
    }

    // Drops the tracking query parameters from the current deep link once the screen view is sent
    private fun stripAnalyticsParams(useCase: TrackEventUseCase) {
        with(useCase.analyticsAppInfoHelper) {
            getAppInfo().deepLinkQueries = listOf()
            // The query is rebuilt from empty by re-adding only parameters not in TRACKING_PARAMS.
            // A repeated parameter keeps only its first value, because getQueryParameter returns
            // the first one.
            val uri = Uri.parse(getAppInfo().currentDeepLink)
            uri.buildUpon()
                .clearQuery()
                .also { builder ->
                    uri.queryParameterNames.filterNot { it in TrackingParamNames.TRACKING_PARAMS }.forEach { param ->
                        builder.appendQueryParameter(param, uri.getQueryParameter(param))
                    }
                }
                .build()
                .toString()
                .also { link ->
                    getAppInfo().currentDeepLink = link
                    // The stored uri is cleared so the tracking parameters are not reused.
                    useCase.deepLinkStorage.uri = null
                }
        }
    }
}
