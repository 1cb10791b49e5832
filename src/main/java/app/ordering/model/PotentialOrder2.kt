package app.ordering.model

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.model.PaymentMethod
import ru.belmevo.ordering.data.model.PaymentObjectModel
import ru.belmevo.ordering.data.model.PotentialOrderTotals

/**
 * paymentMethod may be null even when paymentMethods is non-empty; nothing ties the two together.
 */
data class PotentialOrder2(
    @b_2("id") val id: String,
    @b_2("paymentMethod") val paymentMethod: PaymentMethod?,
    @b_2("totals") val totals: PotentialOrderTotals,
    @b_2("paymentMethods") val paymentMethods: List<PaymentObjectModel>
)
