package app.error

import com.google.gson.annotations.SerializedName

/**
 * Class: ReasonUserDenied
 * DefaultValue: {
              "error_code": 4,
              "error_reason": "User denied",
              "error_description": null
            }
 */
data class ReasonUserDenied(
    @SerializedName("error_code") val errorCode: Int = 4,
    @SerializedName("error_reason") val errorReason: String = "User denied",
    @SerializedName("error_description") val errorDescription: String? = null
)
