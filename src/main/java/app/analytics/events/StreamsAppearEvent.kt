/*
 * Records a batch of streams appearing together. onEvent maps every Stream in the list, in order,
 * with toStreamItemWithCount and adds the whole result as one PgStreamsAppear.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgStreamsAppear
import price.rules.ItemCollector
import ru.belmevo.stream.data.model.Stream
import stream.mapper.StreamMapper

data class StreamsAppearEvent(
    private val streams: List<Stream>,
) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "streams_appear"
    override val screenName: String = "sm-live"
    override val deepLink: String = eventName
    override val pageType: String = "0.1.0"
    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        // Each stream's own analytic.displayPosition fills the viewersCount parameter. An empty
        // streams list yields a PgStreamsAppear holding an empty list.
        addItems(
            PgStreamsAppear(streams.map { pgAnalyticMapper.toStreamItemWithCount(stream = it, viewersCount = it.analytic.displayPosition) })
        )
    }
}
