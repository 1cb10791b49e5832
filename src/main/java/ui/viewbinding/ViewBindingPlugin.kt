/*
 * Forwards a fragment's view-destroyed event to all registered binding delegates so they drop
 * their cached bindings.
 */
package ui.viewbinding

import ui.events.EventHandler
import ui.events.FragmentEvent

class ViewBindingPlugin : EventHandler {

	internal val listeners = mutableListOf<ClearListener>()

	override fun handle(event: FragmentEvent) {
		when (event) {
			is FragmentEvent.OnDestroyViewEvent -> {
				listeners.forEach { it.clear() }
				// Emptied so each view lifecycle starts with no stale listeners.
				listeners.clear()
			}
			else -> Unit
		}
	}

	internal interface ClearListener {
		fun clear()
	}
}
