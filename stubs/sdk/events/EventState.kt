// Stands in for the VK kit's statistics event type (events.EventState, R8-renamed package, not served): an event the kit's
// statistics queue takes, [active] while it is to be sent. The queue itself is not rebuilt.
package events

interface EventState {
    val active: Boolean
}
