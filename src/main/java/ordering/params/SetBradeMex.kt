/*
 * Holds one CartItemId2, a quantity and a cart format, all nullable, which Gson writes under id,
 * quantity and cartFormat.
 */
package ordering.params

import api.model2.CartItemId2
import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiCartFormatResponse

internal data class SetBradeMex(
    @SerializedName("id")
    val id: CartItemId2?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("cartFormat")
    val cartFormat: ApiCartFormatResponse?
)
