/*
 * Records a click on a stream built from a Stream rather than a StreamFull. onEvent maps it with
 * toStreamItemWithCount, passing null as the count.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgStreamEvent
import price.rules.ItemCollector
import ru.belmevo.stream.data.model.Stream
import stream.mapper.StreamMapper

data class StreamClickEvent(
    private val stream: Stream,
) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "stream_click"
    /**
     * These are getters rather than initialized properties, so each read returns the constant and
     * no backing field is stored.
     */
    override val screenName: String get() = "sm-live"
    override val deepLink: String get() = eventName
    override val pageType: String get() = "0.1.0"
    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        addItems(
            PgStreamEvent(pgAnalyticMapper.toStreamItemWithCount(stream, null))
        )
    }
}
