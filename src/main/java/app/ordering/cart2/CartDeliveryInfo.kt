/*
 * Gson-mapped delivery options for the cart: pickup and single-delivery flags, plus express
 * delivery details.
 */
package app.ordering.cart2

import com.google.gson.annotations.SerializedName

data class CartDeliveryInfo(
    @SerializedName("isSingleStorePickupEnabled") val isSingleStorePickupEnabled: Boolean,
    @SerializedName("expressDelivery") val expressDelivery: CartExpressDelivery,
    @SerializedName("isSingleDeliveryEnabled") val isSingleDeliveryEnabled: Boolean
)
