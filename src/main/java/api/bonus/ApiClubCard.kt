/*
 * Gson model wrapping one nullable qrCode string; Kotlin callers may omit it.
 */
package api.bonus

import com.google.gson.annotations.SerializedName

data class ApiClubCard(
    @SerializedName("qrCode") val qrCode: String? = null
)
