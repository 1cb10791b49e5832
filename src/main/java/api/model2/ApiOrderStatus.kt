package api.model2

import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName as b_2

/**
 * Equality covers all fields, statusDate included. The color strings are not checked for any
 * format here.
 */
data class ApiOrderStatus(
    @b_2("status")
    val status: String?,
    @b_2("statusText")
    val statusText: String?,
    @b_2("statusDate")
    val statusDate: LocalDateTime?,

    @b_2("textColor")
    val textColor: String?,
    @b_2("backgroundColor")
    val backgroundColor: String?,
)
