/*
 * Four independent availability flags for a product; any combination, including none, may be set.
 */
package app.stream.model2

data class StreamProductAvailability(
        val isDelivery: Boolean,
        val isPickUp: Boolean,
        val isPickPoint: Boolean,
        val isNow: Boolean
)
