/*
 * Broadcasts events to collectors through a shared flow, exposing a read-only view for
 * subscribers.
 */
package app.events4

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventEmitter {

    /**
     * With no replay or buffer, an event emitted while nobody collects is lost, and emit waits for
     * slow collectors.
     */
    val events = MutableSharedFlow<Event>()
    val eventsFlow: SharedFlow<Event> = events.asSharedFlow()

    suspend fun emit(event: Event) {
        events.emit(event)
    }
}
