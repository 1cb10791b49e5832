/*
 * Records a click on a stream's sale. onEvent maps the stream twice through the StreamMapper, once
 * into author data passed as the sale and once into a stream item, then adds both as one
 * PgSaleStream.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgSaleStream
import app.stream.model2.StreamFull
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class SaleClickEvent(val stream: StreamFull) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "sale_click"
    override val screenName: String = "sm-live"
    override val deepLink: String = eventName
    override val pageType: String = "0.1.0"
    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        addItems(
            PgSaleStream(
                sale =  pgAnalyticMapper.toStreamAuthor(stream),
                stream = pgAnalyticMapper.toStreamItem(stream)
            )
        )
    }
}
