package app.error

import com.google.gson.annotations.SerializedName

/**
 * Class: ReasonUnsupportedPlatform
 * DefaultValue: {
              "error_code": 6,
              "error_reason": "Unsupported platform",
              "error_description": null
            }
 */
data class ReasonUnsupportedPlatform(
    @SerializedName("error_code") val errorCode: Int = 6,
    @SerializedName("error_reason") val errorReason: String = "Unsupported platform",
    @SerializedName("error_description") val errorDescription: String? = null
)
