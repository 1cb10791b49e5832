/*
 * Gson-mapped courier delivery option among alternative orders: the obtain points it covers, an
 * express flag, a minimum price, an order count and the cart item lines, with both dates nullable
 * when absent.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

data class AltCourierDelivery(
    @SerializedName("obtainPointIds")
    val obtainPointIds: List<String>,
    @SerializedName("isExpress")
    val isExpress: Boolean,
    @SerializedName("minDeliveryPrice")
    val minDeliveryPrice: Price,
    @SerializedName("numberOfAltOrders")
    val numberOfAltOrders: Int,
    @SerializedName("nearestDate")
    val nearestDate: LocalDate?,
    @SerializedName("territoryDate")
    val territoryDate: LocalDate?,
    @SerializedName("items")
    val items: List<CartItemIdWithLines>,
)
