package app.ordering.cart2

import com.google.gson.annotations.SerializedName as b_2

/**
 * expressDelivery is non-nullable, and its own fields hold the optional values.
 */
data class CartDeliveryInfo(
    @b_2("isSingleStorePickupEnabled") val isSingleStorePickupEnabled: Boolean,
    @b_2("expressDelivery") val expressDelivery: CartExpressDelivery,
    @b_2("isSingleDeliveryEnabled") val isSingleDeliveryEnabled: Boolean
)
