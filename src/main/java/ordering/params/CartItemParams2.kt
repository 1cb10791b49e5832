/*
 * Wraps a single cart item id so that Gson writes it under the cartItemId key.
 */
package ordering.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.CartItemId

internal class CartItemParams2(
    @SerializedName("cartItemId")
    private val cartItemId: CartItemId,
)
