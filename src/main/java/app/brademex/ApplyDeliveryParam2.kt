/*
 * Carries cart item ids, a delivery address and an optional express flag as one JSON body, each
 * under its @SerializedName key.
 */
package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

data class ApplyDeliveryParam2(
    @SerializedName("cartItemIds") val cartItemIds: List<CartItemId2>,
    @SerializedName("deliveryAddressInfo") val deliveryAddressInfo: DeliveryAddressInfo,
    @SerializedName("isExpress") val isExpress: Boolean?
)
