/*
 * Adds its single share item at construction, so it needs no callback. key() gives the event name.
 */
package app.analytics.events2

import analytics.event2.Share
import identity.KeyProvider
import price.rules.ItemCollector

data class ShareEvent(
    private val sharedUrl: String,
    private val pageType: String = "Cart"
) : ItemCollector(), KeyProvider {

    private val eventName: String = "share"

    init {
        addItems(Share(sharedUrl))
    }

    override fun key(): String = eventName
}
