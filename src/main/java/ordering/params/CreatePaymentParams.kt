package ordering.params

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.remote.params.PaymentTool

/**
 * All five values are required and non-null, and paymentTool is typed rather than a raw string.
 */
internal class CreatePaymentParams(
    @b_2("orderNumber")
    private val orderNumber: String,
    @b_2("payToken")
    private val payToken: String,
    @b_2("paymentTool")
    private val paymentTool: PaymentTool,
    @b_2("successUrl")
    private val successUrl: String,
    @b_2("failUrl")
    private val failUrl: String
)
