/*
 * Records the opening of a product quick view within a stream. onEvent builds the same
 * PgProductStream payload as the click-to-product event: a mapped product item and a mapped stream
 * item. Only the event name and deep link tell the two apart.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgProductStream
import app.stream.model2.StreamFull
import app.stream.model2.StreamProductAdditionalInfo
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class ProductQuickviewEvent(
    val stream: StreamFull,
    val productInfo: StreamProductAdditionalInfo
) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "product_quickview"

    override val deepLink: String = eventName
    override val screenName: String = "sm-live"
    override val pageType: String = "0.1.0"

    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        addItems(
            PgProductStream(
                pgAnalyticMapper.toProductItem(stream,productInfo),
                pgAnalyticMapper.toStreamItem(stream)
        ))
    }

}
