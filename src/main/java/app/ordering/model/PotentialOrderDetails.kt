package app.ordering.model

import ru.belmevo.ordering.data.model.PaymentObjectModel
import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.PaymentMethod
import ru.belmevo.ordering.data.model.PotentialOrderTotals

/** The order an obtain point of the new cart (cart2) would make: its id, totals and payment choice. */
data class PotentialOrderDetails(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod?,
    @SerializedName("totals") val totals: PotentialOrderTotals,
    @SerializedName("paymentMethods") val paymentMethods: List<PaymentObjectModel>,
)
