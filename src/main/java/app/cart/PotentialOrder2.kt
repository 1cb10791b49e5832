/*
 * Holds a chosen payment method, the order totals and a list of payment settings.
 */
package app.cart

import api.model2.ApiPotentialOrderTotals
import api.model2.PaymentMethod2
import api.model2.PaymentSettings
import com.google.gson.annotations.SerializedName

class PotentialOrder2(
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod2?,
    @SerializedName("totals") val totals: ApiPotentialOrderTotals?,
    @SerializedName("paymentMethods") val paymentMethods: List<PaymentSettings>?
) {
    /**
     * The Kotlin name orderId differs from the JSON key id, and instances made in code keep this
     * starting value.
     */
    @SerializedName("id")
    val orderId: String = "id2"
}
