/*
 * Records copying a promo code from a stream's sale. The payload is built the same way as for the
 * sale click event: the mapped stream author as sale and the mapped stream item, added together as
 * one PgSaleStream.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgSaleStream
import app.stream.model2.StreamFull
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class SaleCopyPromocodeEvent(val stream: StreamFull) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "sale_copy_promocode"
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
