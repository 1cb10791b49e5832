/*
 * Links a cart item key to its list of delivery services and to total prices with and without
 * discount; every field is nullable.
 */
package app.cart

import api.models.ApiMoney
import api.model2.ApiCartItemService
import com.google.gson.annotations.SerializedName

class DeliveryCartItem(
    @SerializedName("cartItemId") val cartItemId: CartItemId2?,
    @SerializedName("deliveryServices") val deliveryServices: List<ApiCartItemService>?,
    @SerializedName("totalPrice") val totalPrice: ApiMoney?,
    @SerializedName("totalPriceWoDiscount") val totalPriceWoDiscount: ApiMoney?
) {
}
