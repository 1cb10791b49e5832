/*
 * Gson-mapped parameter object selecting one payment method by its required id string.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class SetPaymentMethodParam(
    @SerializedName("paymentMethodId")
    val paymentMethodId: String
)
