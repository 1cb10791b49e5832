/*
 * Per-line delivery flags for a cart item, embedded in the full item model.
 */
package app.cart.ui

data class UiCartItemDeliveryInfo(
    val onlyIntPickup: Boolean,
    val isExpressDeliveryEnabled: Boolean,
    val isDeliveryServicesEnabled: Boolean
)
