package app.events5

import android.app.Application
import app.deeplink6.AbstractDeepLinkProcessor
import app.values.EventValueHolder
import app.values.ValueHolder
import app.values.ValueSource
import appconfig.AppSettings
import crash.CrashReporter
import price.mapping.AppInitializer
import price.rules.ItemCollector

class AnalyticsEventHandler(
    private val decorator: AppStartupHandler
) : AppInitializer {
    override fun initialize(application: Application, appInfoRepository: AppSettings) {
    }

    override suspend fun applyPriceUpdate(event: ItemCollector) {
        // Events that are not a ValueSource are left unchanged and nothing is logged for them.
        if (event is ValueSource) {
            // Every value holder of the event gets the current app info value
            event.items
                .filterIsInstance<ValueHolder>()
                .forEach { it.value = AbstractDeepLinkProcessor.nullIfBlank(decorator.getAppInfo().currentScreenName) }
            // Logs the event text together with its first event value
            CrashReporter.getInstance().log(buildString {
                append(event.text())
                append(": ")
                // With no EventValueHolder among the items, buildString appends the text "null"
                // after the colon.
                append(event.items.filterIsInstance<EventValueHolder>().firstOrNull()?.value)
            })
        }
    }
}
