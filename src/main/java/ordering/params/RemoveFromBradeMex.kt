package ordering.params

import api.model2.CartItemId2
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.remote.model.ApiCartFormatResponse

/**
 * Both fields accept null, and a non-null ids list may still be empty.
 */
internal data class RemoveFromBradeMex(
    @b_2("ids")
    val ids: List<CartItemId2>?,
    @b_2("cartFormat")
    val cartFormat: ApiCartFormatResponse?
)
