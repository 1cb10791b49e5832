/*
 * Records the move from a product quick view to the full product. onEvent builds a product item
 * from the stream and its extra product info, and a stream item, both through the given
 * StreamMapper. It passes them together as one PgProductStream to the inherited addItems.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgProductStream
import app.stream.model2.StreamFull
import app.stream.model2.StreamProductAdditionalInfo
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class ProductQuickviewClickToProductEvent(
    val stream: StreamFull,
    val productInfo: StreamProductAdditionalInfo
) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "product_quickview_click_to_product"

    override val deepLink: String = eventName
    override val screenName: String = "sm-live"
    override val pageType: String = "0.1.0"

    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        addItems(
            PgProductStream(
                pgAnalyticMapper.toProductItem(stream,productInfo),
                pgAnalyticMapper.toStreamItem(stream)
            )
        )
    }

}
