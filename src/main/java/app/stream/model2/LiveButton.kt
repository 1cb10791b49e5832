/*
 * Holds a live button's string id together with a string slot id.
 */
package app.stream.model2

data class LiveButton(
        val id: String,
        val slotId: String
)
