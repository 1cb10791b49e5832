/*
 * A payment option with its display texts, icon and optional schedule.
 */
package api.model2

import app.cart.DatedSum
import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave null, and paymentSchedule is parsed straight into the app-level DatedSum type.
 */
data class ApiPaymentMethod(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("shortDescription") val shortDescription: String?,
    @SerializedName("extraDescription") val extraDescription: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("paymentSchedule") val paymentSchedule: List<DatedSum>?
)
