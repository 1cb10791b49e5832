/*
 * Lists cart item ids under "ids" together with a cart format response; either may be null.
 */
package app.brademex

import app.cart.CartItemId2
import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.cart2.ApiCartFormatResponse2

data class RemoveFromBradeMex2(
    @SerializedName("ids") val ids: List<CartItemId2>?,
    @SerializedName("cartFormat") val cartFormat: ApiCartFormatResponse2?
)
