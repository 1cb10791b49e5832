/*
 * Records sharing a stream. The payload is the StreamFull mapped to a stream item and wrapped in
 * PgStreamEvent. The event name and deep link, both "stream_share", are the only fields that set
 * it apart from the like and view events.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgStreamEvent
import app.stream.model2.StreamFull
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class StreamShareEvent(val stream: StreamFull) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "stream_share"
    override val screenName: String = "sm-live"
    override val deepLink: String = eventName
    override val pageType: String = "0.1.0"
    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        addItems(
            PgStreamEvent(pgAnalyticMapper.toStreamItem(stream))
        )
    }
}
