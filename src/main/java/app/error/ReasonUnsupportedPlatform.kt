package app.error

import com.google.gson.annotations.SerializedName as b_2

/**
 * Class: ReasonUnsupportedPlatform
 * DefaultValue: {
              "error_code": 6,
              "error_reason": "Unsupported platform",
              "error_description": null
            }
 */
data class ReasonUnsupportedPlatform(
    @b_2("error_code") val errorCode: Int = 6,
    @b_2("error_reason") val errorReason: String = "Unsupported platform",
    @b_2("error_description") val errorDescription: String? = null
)
