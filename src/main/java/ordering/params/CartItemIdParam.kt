/*
 * Gson-mapped parameter object wrapping one nullable CartItemId2 under the key "id".
 */
package ordering.params

import api.model2.CartItemId2
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class CartItemIdParam(
    @SerializedName("id")
    val id: CartItemId2?
)
