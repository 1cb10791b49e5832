package ordering.params

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.model.CartItemId

/**
 * Data class, so two instances with equal id lists compare equal.
 */
internal data class GetInternalAvailabilityParams(
    @b_2("cartItemIds")
    val cartItemIds: List<CartItemId>
)
