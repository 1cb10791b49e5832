/*
 * Reports a shared link under the key "share".
 */
package analytics.events3

import analytics.event2.Share as ShareAnalyticItem
import identity.KeyProvider
import price.rules.ItemCollector

data class ShareEvent(val sharedUrl: String, val pageType: String = "Product") : ItemCollector(), KeyProvider {

    val eventName = "share"

    init {
        addItems(ShareAnalyticItem(sharedUrl.replace("storeapp://", "")))
    }

    override fun key() = eventName
}
