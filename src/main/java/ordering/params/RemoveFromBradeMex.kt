/*
 * Pairs a nullable list of CartItemId2 ids with a nullable cart format for Gson to serialize.
 */
package ordering.params

import api.model2.CartItemId2
import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiCartFormatResponse

internal data class RemoveFromBradeMex(
    @SerializedName("ids")
    val ids: List<CartItemId2>?,
    @SerializedName("cartFormat")
    val cartFormat: ApiCartFormatResponse?
)
