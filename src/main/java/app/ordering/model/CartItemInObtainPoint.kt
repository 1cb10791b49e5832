/*
 * Ties one cart item id with lines to totalPrice, totalPriceWoDiscount and a nullable
 * deliveryServices list, each read by Gson from its same-named JSON key.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.CartItemService
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

data class CartItemInObtainPoint(
    @SerializedName("cartItemId") val cartItemId: CartItemIdWithLines,
    @SerializedName("deliveryServices") val deliveryServices: List<CartItemService>?,
    @SerializedName("totalPrice") val totalPrice: Price,
    @SerializedName("totalPriceWoDiscount") val totalPriceWoDiscount: Price
)
