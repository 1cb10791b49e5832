/*
 * Holds the list of cart item ids that Gson writes under cartItemIds.
 */
package ordering.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.CartItemId

internal data class GetInternalAvailabilityParams(
    @SerializedName("cartItemIds")
    val cartItemIds: List<CartItemId>
)
