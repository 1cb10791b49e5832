package ordering.params

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.model.CartItemId

/**
 * This is not a data class, so equality is by identity and there is no generated toString.
 */
@Suppress("PropertyName")
class SetPickpointParams(
    @b_2("pickpointId")
    private val pickpointId: String,
    @b_2("cartItemIds")
    private val cartItemIds: List<CartItemId>
)
