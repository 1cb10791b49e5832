package ordering.params

import api.model2.CartItemId2
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.remote.model.ApiCartFormatResponse

/**
 * Every field may be null, and quantity is not range-checked, so zero passes.
 */
internal data class SetBradeMex(
    @b_2("id")
    val id: CartItemId2?,
    @b_2("quantity")
    val quantity: Int?,
    @b_2("cartFormat")
    val cartFormat: ApiCartFormatResponse?
)
