/*
 * Gson-mapped parameter object pairing an order number with acquiringParams, which is passed as a
 * single string.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ConfirmCardPaymentParams(
    @SerializedName("orderNumber")
    private val orderNumber: String,
    @SerializedName("acquiringParams")
    private val acquiringParams: String
)
