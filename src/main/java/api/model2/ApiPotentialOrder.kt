/*
 * An order not yet placed: its id, payment method, receiver and cost totals, each nullable and
 * keyed for JSON.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiPotentialOrder(
    @SerializedName("id") val id: String?,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod2?,
    @SerializedName("receiver") val receiver: ApiOrderReceiver?,
    @SerializedName("totals") val totals: ApiPotentialOrderTotals?
)
