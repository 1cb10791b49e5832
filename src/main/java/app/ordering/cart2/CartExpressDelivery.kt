package app.ordering.cart2

import java.time.LocalDate
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.commoncore.data.model.Price

/**
 * The types allow dateFrom and deliveryCost to be null even when isEnabled is true.
 */
data class CartExpressDelivery(
    @b_2("isEnabled") val isEnabled: Boolean,
    @b_2("dateFrom") val dateFrom: LocalDate?,
    @b_2("deliveryCost") val deliveryCost: Price?
)
