package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.instruction.EmptyAction
import price.rules.ItemCollector

/**
 * Marks the user setting a delivery time. Construction adds a single EmptyAction, and deepLink
 * reuses eventName.
 */
class SetDeliveryTimeEvent : ItemCollector(), AnalyticsScreenInfo {
    val eventName: String = "user_set_delivery_time"
    override val deepLink: String = eventName
    override val pageType: String? = null
    override val screenName = null

    init {
        addItems(
            EmptyAction()
        )
    }
}
