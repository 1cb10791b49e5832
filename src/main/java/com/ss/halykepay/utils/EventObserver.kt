package com.ss.halykepay.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T?>> {
    override fun onChanged(event: Event<T?>) {
        // Null events, and events whose content is null, never reach the callback.
        event?.eventIfNotHandled?.let { onEventUnhandledContent(it) }
    }
}
