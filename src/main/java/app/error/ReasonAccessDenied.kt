package app.error

import com.google.gson.annotations.SerializedName

/**
 * Class: ReasonAccessDenied
 * DefaultValue: {
              "error_code": 11,
              "error_reason": "Access denied",
              "error_description": null
            }
 */
data class ReasonAccessDenied(
    @SerializedName("error_code") val errorCode: Int = 11,
    @SerializedName("error_reason") val errorReason: String = "Access denied",
    @SerializedName("error_description") val errorDescription: String? = null
)
