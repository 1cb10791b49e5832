/*
 * Runnable carrying an event with its timestamp, state and retry, silent and forced flags; run
 * reads none of them and throws NullPointerException.
 */
package stats

import app.events3.EventGenerator
import app.events3.EventState
import elbetia.ElbeTiaEvent

class EventTask(
    generator: EventGenerator,
    private val timestamp: Long,
    private val event: ElbeTiaEvent,
    private val state: EventState,
    private val isRetry: Boolean,
    private val isSilent: Boolean,
    private val isForced: Boolean
) : Runnable {
    override fun run() {
        // The generator is not kept, so running always fails
        throw NullPointerException()
    }
}
