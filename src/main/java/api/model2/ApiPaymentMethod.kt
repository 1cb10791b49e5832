package api.model2

import app.cart.DatedSum
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so paymentSchedule may be null as well as empty.
 */
data class ApiPaymentMethod(
    @b_2("id") val id: String?,
    @b_2("name") val name: String?,
    @b_2("shortDescription") val shortDescription: String?,
    @b_2("extraDescription") val extraDescription: String?,
    @b_2("icon") val icon: String?,
    @b_2("paymentSchedule") val paymentSchedule: List<DatedSum>?
)
