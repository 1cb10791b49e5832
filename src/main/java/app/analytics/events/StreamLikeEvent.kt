/*
 * Records a like on a stream. onEvent converts the StreamFull into a stream item through the given
 * StreamMapper and passes it, wrapped in PgStreamEvent, to the inherited addItems. The payload
 * matches the share, view and message-send events.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgStreamEvent
import app.stream.model2.StreamFull
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class StreamLikeEvent(
    val stream: StreamFull,
) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "stream_like"
    override val screenName: String = "sm-live"
    override val deepLink: String = eventName
    override val pageType: String = "0.1.0"
    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        addItems(
            PgStreamEvent(pgAnalyticMapper.toStreamItem(stream))
        )
    }
}
