package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * acquiringParams is kept as a single string, not as a structured object.
 */
@Suppress("PropertyName")
data class ConfirmCardPaymentParams(
    @b_2("orderNumber")
    private val orderNumber: String,
    @b_2("acquiringParams")
    private val acquiringParams: String
)
