package phonevalidation

import com.vk.auth.validation.fullscreen.helper.PhoneValidationPendingEvent

object PhoneValidationEventBus {

    /**
     * Handlers are added and removed directly on this public list.
     */
    val listeners = ArrayList<PhoneValidationPendingHandler>()

    internal fun dispatch(event: PhoneValidationPendingEvent) {
        val currentListeners = listeners.toList()
        // Without registered listeners the event is handled by itself.
        if (currentListeners.isEmpty()) {
            event.dispatch()
        } else {
            // With at least one listener registered, the event's own dispatch is not called here; each
            // listener receives it instead.
            for (v in currentListeners) {
                v.onPhoneValidationPending(event)
            }
        }
    }
}
