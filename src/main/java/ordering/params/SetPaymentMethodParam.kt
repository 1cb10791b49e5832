package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * The method identifier is a required string, and there is no format check here.
 */
@Suppress("PropertyName")
data class SetPaymentMethodParam(
    @b_2("paymentMethodId")
    val paymentMethodId: String
)
