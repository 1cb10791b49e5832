package analytics

import eventproviders.PgEventProvider
import price.rules.AnalyticsEventItem
import price.rules.ItemCollector

/**
 * Base of the app's analytics events: an ItemCollector whose params each sink (pg, Firebase,
 * AppsFlyer, Sentry) reads from its items. The pg sink sends an event under its deepLink: a pg event's
 * name, else empty.
 */
abstract class AbstractAnalyticsEvent : ItemCollector() {

    open val deepLink: String
        get() = (this as? PgEventProvider)?.pgEventName ?: ""

    fun provide(vararg params: AnalyticsEventItem) {
        addItems(*params)
    }
}
