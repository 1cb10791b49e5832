/*
 * Sends screen-view events twice, first through AnalyticsEventSender and then as a backend call on
 * RemoteFetcher. applyPriceUpdate ignores events that are not AnalyticsScreenInfo. When the stored
 * "app_visible" flag is true it replaces hypotheses on EventContext items with mapped tags, then
 * posts the page type, extended info, deep link and screen name, using fallbacks for null values.
 * Exceptions are logged and not rethrown.
 */
package ru.belmevo.analytic.norvabex

import analytics.screen.AnalyticsScreenInfo
import analytics.screen.ExtendedAnalyticsScreenInfo
import analytics.sender.AnalyticsEventSender
import analytics.sender.NorvaBexMapper
import android.app.Application
import app.pricing.EventContext
import appconfig.AppSettings
import deeplink.RemoteFetcher as BackendAnalyticsApi
import logging.Logger
import price.mapping.AppInitializer
import price.rules.ItemCollector
import ru.belmevo.analytic.data.storage.AnalyticInfoStorage
import ru.belmevo.analytic.domain.NorvabexTagsHelperImpl

class NorvabexAnalytics(
        private val analyticRepository: BackendAnalyticsApi,
        private val norvabexDecorator: AnalyticsEventSender,
        private val norvabexTagsHelperImpl: NorvabexTagsHelperImpl,
        private val norvaBexMapper: NorvaBexMapper,
        private val analyticInfoStorage: AnalyticInfoStorage
) : AppInitializer {

    override suspend fun applyPriceUpdate(event: ItemCollector) {
        if (event !is AnalyticsScreenInfo) return
        try {
            norvabexDecorator.sendEvent(event)
            // The flag defaults to false when it was never stored, so tags are applied only after
            // it has been saved as true.
            if (analyticInfoStorage.prefs.getBoolean("app_visible", false)) {
                applyTags(norvabexTagsHelperImpl.getNorvaBexTags(), event)
            }
            val eContName = event.pageType ?: "1.2.0"
            // This is the first ExtendedAnalyticsScreenInfo item itself, or an empty string when
            // the list has none.
            val extendedInfo = event.items.firstOrNull { it is ExtendedAnalyticsScreenInfo } ?: ""
            val deepLink = event.deepLink
            val screenName = event.screenName ?: "sm-primary"
            analyticRepository.sendEvent(eContName, extendedInfo, deepLink, screenName)
        } catch (e: Exception) {
            Logger.e(t = e)
        }
    }

    /**
     * Nothing to set up; all of this handler's work happens in applyPriceUpdate.
     */
    override fun initialize(application: Application, appInfoRepository: AppSettings) { }

    /**
     * Each EventContext item gets its own newly mapped list, which replaces earlier hypotheses; an
     * empty tags list leaves them empty.
     */
    fun applyTags(tags: List<String>, event: ItemCollector) {
        // Items that are not EventContext are left unchanged.
        event.items.filterIsInstance<EventContext>().forEach { binding ->
            binding.hypotheses = (tags.map { value -> norvaBexMapper.mapTag(value) })
        }
    }
}
