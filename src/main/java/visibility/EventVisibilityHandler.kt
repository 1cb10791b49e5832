/*
 * Handles fragment events but acts only on resume. With a null callback every event, resume
 * included, does nothing.
 */
package visibility

import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * Notifies [visibilityHandler] when the fragment is resumed.
 * */
class EventVisibilityHandler(
    private val visibilityHandler: ComparisonAppearCallback?
) : EventHandler {
    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnResumeEvent -> {
                visibilityHandler?.flushAppearHandlers()
            }
            else -> Unit
        }
    }
}
