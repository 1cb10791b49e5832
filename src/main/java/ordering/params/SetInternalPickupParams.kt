package ordering.params

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.model.CartItemId

/**
 * An empty cartItemIds list is accepted, because nothing here checks its size.
 */
@Suppress("PropertyName")
data class SetInternalPickupParams(
    @b_2("shopNumber")
    private val shopNumber: String,
    @b_2("cartItemIds")
    private val cartItemIds: List<CartItemId>
)
