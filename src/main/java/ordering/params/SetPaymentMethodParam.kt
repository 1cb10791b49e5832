package ordering.params

import pe.b_2

/**
 * The method identifier is a required string, and there is no format check here.
 */
@Suppress("PropertyName")
data class SetPaymentMethodParam(
    @b_2("paymentMethodId")
    val paymentMethodId: String
)
