package phonevalidation

import com.vk.auth.validation.fullscreen.helper.PhoneValidationPendingEvent

object PhoneValidationEventBus {

    /**
     * Handlers are added and removed directly on this public list.
     */
    val listeners = ArrayList<PhoneValidationPendingHandler>()

    fun dispatch(event: PhoneValidationPendingEvent) {
        val currentListeners = listeners
        // Without registered listeners the event is handled by itself.
        if (currentListeners.isEmpty()) {
            event.j0()
        } else {
            // With at least one listener registered, the event's own j0 is not called here; each
            // listener receives it instead.
            for (v in currentListeners) {
                v.onPhoneValidationPending(event)
            }
        }
    }
}
