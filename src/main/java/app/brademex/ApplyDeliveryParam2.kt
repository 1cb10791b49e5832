package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

/**
 * isExpress is nullable, so it has three states: true, false or absent.
 */
data class ApplyDeliveryParam2(
    @b_2("cartItemIds") val cartItemIds: List<CartItemId2>,
    @b_2("deliveryAddressInfo") val deliveryAddressInfo: DeliveryAddressInfo,
    @b_2("isExpress") val isExpress: Boolean?
)
