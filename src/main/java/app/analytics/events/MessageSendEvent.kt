/*
 * Records a message send for one stream: onEvent has the given StreamMapper turn the held
 * StreamFull into a stream item, wraps it in PgStreamEvent and passes it to the inherited
 * addItems.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.stream.model.PgStreamEvent
import app.stream.model2.StreamFull
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class MessageSendEvent(val stream: StreamFull) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "message_send"
    override val screenName: String = "sm-live"
    /**
     * deepLink reuses eventName, so both always carry the same string.
     */
    override val deepLink: String = eventName
    override val pageType: String = "0.1.0"
    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        addItems(
            PgStreamEvent(pgAnalyticMapper.toStreamItem(stream))
        )
    }

}
