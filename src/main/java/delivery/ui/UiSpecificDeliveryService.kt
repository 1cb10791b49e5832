/*
 * UI model of one delivery service: its name, an availability flag and an icon URL.
 */
package delivery.ui

data class UiSpecificDeliveryService(
    val name: String,
    val isAvailable: Boolean,
    val iconUrl: String,
)
