package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName as b_2

/**
 * isEnabled is Boolean?, so a missing flag is null, not false, and callers choose its meaning.
 */
data class ApiPaymentObjectModel(
    @b_2("paymentMethod")
    val paymentMethod: ApiPaymentMethod?,
    @b_2("period")
    val period: Int?,
    @b_2("costThreshold")
    val costThreshold: ApiMoney?,
    @b_2("isEnabled")
    val isEnabled: Boolean?
)
