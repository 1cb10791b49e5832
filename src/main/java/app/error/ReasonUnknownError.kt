package app.error

import com.google.gson.annotations.SerializedName as b_2

/**
 * Class: ReasonUnknownError
 * DefaultValue: {
              "error_code": 1,
              "error_reason": "Unknown error",
              "error_description": null
            }
 */
data class ReasonUnknownError(
    @b_2("error_code") val errorCode: Int = 1,
    @b_2("error_reason") val errorReason: String = "Unknown error",
    @b_2("error_description") val errorDescription: String? = null
)
