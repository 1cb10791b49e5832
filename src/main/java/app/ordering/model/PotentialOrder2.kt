/*
 * Gson-mapped record for a potential order: its id, an optional payment method that may be null,
 * the order totals, and a list of payment method objects.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.PaymentMethod
import ru.belmevo.ordering.data.model.PaymentObjectModel
import ru.belmevo.ordering.data.model.PotentialOrderTotals

data class PotentialOrder2(
    @SerializedName("id") val id: String,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod?,
    @SerializedName("totals") val totals: PotentialOrderTotals,
    @SerializedName("paymentMethods") val paymentMethods: List<PaymentObjectModel>
)
