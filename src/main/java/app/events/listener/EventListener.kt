/*
 * Declares a single callback taking a StreamMapper for each event.
 */
package app.events.listener

import stream.mapper.StreamMapper

interface EventListener {
    fun onEvent(pgAnalyticMapper: StreamMapper)
}
