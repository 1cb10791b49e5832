/*
 * Marks the user setting a delivery address. The item list gets a single EmptyCheckoutEvent at
 * construction, and no mapper callback is involved.
 */
package app.analytics.events2

import app.checkout.EmptyCheckoutEvent
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

class SetDeliveryAddressEvent : ItemCollector(), AnalyticsScreenInfo {
    val eventName: String = "user_set_delivery_address"
    override val deepLink: String = eventName
    override val pageType: String? = null
    override val screenName = null

    init {
        addItems(EmptyCheckoutEvent())
    }
}
