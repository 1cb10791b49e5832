package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgSaleStream
import app.stream.model2.StreamFull
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class SaleClickEvent(val stream: StreamFull) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "sale_click"
    override fun getScreenName(): String = "sm-live"
    override fun getDeepLink(): String = eventName
    override fun getPageType(): String = "0.1.0"
    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        // The sale entry is the author mapped from this same stream; SaleCopyPromocodeEvent sends
        // an identical payload under a different event name.
        addItems(
            PgSaleStream(
                sale =  pgAnalyticMapper.toStreamAuthor(stream),
                stream = pgAnalyticMapper.toStreamItem(stream)
            )
        )
    }
}
