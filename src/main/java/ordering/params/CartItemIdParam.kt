package ordering.params

import api.model2.CartItemId2
import com.google.gson.annotations.SerializedName as b_2

/**
 * The id itself may be null, so an instance can carry no item.
 */
@Suppress("PropertyName")
data class CartItemIdParam(
    @b_2("id")
    val id: CartItemId2?
)
