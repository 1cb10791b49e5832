package app.error

import com.google.gson.annotations.SerializedName

/**
 * Class: ReasonUnknownError
 * DefaultValue: {
              "error_code": 1,
              "error_reason": "Unknown error",
              "error_description": null
            }
 */
data class ReasonUnknownError(
    @SerializedName("error_code") val errorCode: Int = 1,
    @SerializedName("error_reason") val errorReason: String = "Unknown error",
    @SerializedName("error_description") val errorDescription: String? = null
)
