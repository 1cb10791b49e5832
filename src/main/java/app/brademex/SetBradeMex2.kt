package app.brademex

import api.model2.CartItemId2 as CartItemId
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.remote.model.cart2.ApiCartFormatResponse2

/**
 * Uses cartdomain.CartItemId, not cartapi.CartItemId2 like the other params.
 */
data class SetBradeMex2(
    @b_2("id") val id: CartItemId?,
    @b_2("quantity") val quantity: Int?,
    @b_2("cartFormat") val cartFormat: ApiCartFormatResponse2?
)
