/*
 * Carries the order number, pay token, payment tool and success and fail URLs. The fields are
 * private, so callers can only build it and Gson reads them by reflection.
 */
package ordering.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.params.PaymentTool

internal class CreatePaymentParams(
    @SerializedName("orderNumber")
    private val orderNumber: String,
    @SerializedName("payToken")
    private val payToken: String,
    @SerializedName("paymentTool")
    private val paymentTool: PaymentTool,
    @SerializedName("successUrl")
    private val successUrl: String,
    @SerializedName("failUrl")
    private val failUrl: String
)
