/*
 * Gson-mapped parameter object assigning the listed cart items to a shop by its number. It takes
 * CartItemId, not the CartItemId2 that ApplyDeliveryParam uses.
 */
package ordering.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.CartItemId

@Suppress("PropertyName")
data class SetInternalPickupParams(
    @SerializedName("shopNumber")
    private val shopNumber: String,
    @SerializedName("cartItemIds")
    private val cartItemIds: List<CartItemId>
)
