/*
 * Gson-mapped express delivery option: an enabled flag, plus an optional earliest date and cost.
 */
package app.ordering.cart2

import java.time.LocalDate
import com.google.gson.annotations.SerializedName
import ru.belmevo.commoncore.data.model.Price

data class CartExpressDelivery(
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("dateFrom") val dateFrom: LocalDate?,
    @SerializedName("deliveryCost") val deliveryCost: Price?
)
