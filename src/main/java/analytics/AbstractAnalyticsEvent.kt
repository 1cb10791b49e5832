package analytics

import price.rules.AnalyticsEventItem
import price.rules.ItemCollector

/**
 * Base of the app's analytics events: an ItemCollector whose params each sink (pg, Firebase,
 * AppsFlyer, Sentry) reads from its items. Events that do not name a page leave deepLink empty.
 */
abstract class AbstractAnalyticsEvent : ItemCollector() {

    open val deepLink: String
        get() = ""

    fun provide(vararg params: AnalyticsEventItem) {
        addItems(*params)
    }
}
