/*
 * Sends an INFO-level Sentry event for each ItemCollector that is also a LabelProvider, skipping
 * all others. The label serves as both message and sole fingerprint, so Sentry groups these events
 * by label alone. SentryParam items are merged by SentryJsonMapper into string tags, with null
 * values dropped first. initialize does nothing.
 */
package analytics.sentry

import android.app.Application
import appconfig.AppSettings
import io.sentry.SentryLevel
import io.sentry.SentryEvent
import io.sentry.Sentry
import io.sentry.protocol.Message
import labels.LabelProvider
import price.mapping.AppInitializer
import price.rules.ItemCollector
import ru.belmevo.analytic.api.sentry.SentryParam

class SentryEventSender(private val mapper: SentryJsonMapper) : AppInitializer {

    override fun initialize(application: Application, appInfoRepository: AppSettings) {}

    override suspend fun applyPriceUpdate(
        collector: ItemCollector
    ) {
        if (collector !is LabelProvider) return

        val event = SentryEvent()
        val message = Message()
        message.message = collector.label
        event.message = message
        event.fingerprints = ArrayList(listOf(collector.label))
        event.level = SentryLevel.INFO

        mapper.mergeJsonMaps(
            collector.items.filterIsInstance<SentryParam>()
        ).filterValues { it != null }
            .forEach { tags ->
                // Tags map is created lazily on the first entry
                val eventTags = event.tags ?: HashMap<String, String>().also { event.tags = it }
                eventTags[tags.key] = tags.value?.toString() ?: "NULL"
            }

        // The event is captured once per call, after every tag has been set.
        Sentry.captureEvent(event)
    }
}
