/*
 * Carries an order's status code, display text, status date, and text and background colors. Each
 * field is nullable and mapped to its JSON key.
 */
package api.model2

import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName

data class ApiOrderStatus(
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusText")
    val statusText: String?,
    @SerializedName("statusDate")
    val statusDate: LocalDateTime?,

    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
)
