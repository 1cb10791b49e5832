/*
 * Records a view of a stream. Unlike in the like and share events, the StreamFull is private here,
 * so callers cannot read it back. onEvent still maps it to a stream item and adds it as a
 * PgStreamEvent.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgStreamEvent
import app.stream.model2.StreamFull
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class StreamViewEvent(
    private val stream: StreamFull,
) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "stream_view"
    override val screenName: String = "sm-live"
    override val deepLink: String = eventName
    override val pageType: String = "0.1.0"
    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        addItems(
            PgStreamEvent(pgAnalyticMapper.toStreamItem(stream))
        )
    }

}
