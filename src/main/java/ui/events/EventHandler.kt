/*
 * Receives FragmentEvent values one at a time through handle.
 */
package ui.events

interface EventHandler {
    fun handle(event: FragmentEvent)
}
