/*
 * Pairs one cart item id with a quantity and a cart format, all three nullable.
 */
package app.brademex

import api.model2.CartItemId2 as CartItemId
import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.cart2.ApiCartFormatResponse2

data class SetBradeMex2(
    @SerializedName("id") val id: CartItemId?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("cartFormat") val cartFormat: ApiCartFormatResponse2?
)
