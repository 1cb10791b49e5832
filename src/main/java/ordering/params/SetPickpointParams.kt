/*
 * Gson-mapped parameter object assigning the listed CartItemId values to one pickpoint by id. As a
 * plain class, its instances compare by identity.
 */
package ordering.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.CartItemId

@Suppress("PropertyName")
class SetPickpointParams(
    @SerializedName("pickpointId")
    private val pickpointId: String,
    @SerializedName("cartItemIds")
    private val cartItemIds: List<CartItemId>
)
