/*
 * Wraps an ApiPaymentMethod with its period, costThreshold and isEnabled flag.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

/**
 * A missing key stays null, so an absent isEnabled is null rather than false.
 */
data class ApiPaymentObjectModel(
    @SerializedName("paymentMethod")
    val paymentMethod: ApiPaymentMethod?,
    @SerializedName("period")
    val period: Int?,
    @SerializedName("costThreshold")
    val costThreshold: ApiMoney?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?
)
