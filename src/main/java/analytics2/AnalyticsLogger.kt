/*
 * Formats an ItemCollector as a bordered text block and writes it to the debug log, as part of the
 * AppInitializer start-up and price-update callbacks. initialize decides whether a debug tree is
 * planted, and applyPriceUpdate hands each collector to printEvent.
 */
package analytics2

import android.app.Application
import analytics.screen.AnalyticsScreenInfo
import app.json2.JsonConverter
import appconfig.AppSettings
import identity.KeyProvider
import price.mapping.AppInitializer
import price.rules.ItemCollector
import storage.flags.TextProvider
import timber.log.Timber

class AnalyticsLogger(private val jsonConverter: JsonConverter) : AppInitializer {
    /**
     * Any exception from formatting or JSON conversion is logged and not rethrown, so a bad
     * collector never fails the caller.
     */
    override suspend fun applyPriceUpdate(data: ItemCollector) {
        try {
            printEvent(data)
        } catch (error: Exception) {
            Timber.e(error)
        }
    }

    override fun initialize(application: Application, appInfoRepository: AppSettings) {
        // A debug tree is planted only for debug or beta builds; otherwise
        // this class plants no tree.
        if (appInfoRepository.isDebugBuildType || appInfoRepository.isBetaBuildType) {
            Timber.plant(Timber.DebugTree())
        }
    }

    fun printEvent(data: ItemCollector) {
        val eventJson = StringBuilder()
        eventJson.append("Analytics event")
        eventJson.append("\n")
        eventJson.append("***************************************************")
        eventJson.append("\n\n\n")
        eventJson.appendLine("Event: ")

        // The first matching branch wins, so a collector that is both a TextProvider and a
        // KeyProvider is named by getText; other types get no EventName line.
        val eventName = when (data) {
            is TextProvider -> data.getText()
            is AnalyticsScreenInfo -> data.deepLink
            is KeyProvider -> data.key()
            else -> ""
        }
        if (eventName.isNotEmpty()) eventJson.append("EventName: $eventName")

        eventJson.appendLine()
        eventJson.appendLine("------------------------")
        eventJson.appendLine()
        eventJson.appendLine("Params: ")

        // Null items are skipped, and each other item is converted by jsonConverter onto its own
        // line.
        data.items.forEach {
            if (it == null) return@forEach
            eventJson.append(jsonConverter.toJson2(it)).appendLine()
        }
        eventJson.appendLine("------------------------")
        eventJson.appendLine()
        eventJson.appendLine("***************************************************")
        eventJson.appendLine()
        Timber.d(eventJson.toString())
    }
}
