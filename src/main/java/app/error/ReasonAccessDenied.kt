package app.error

import com.google.gson.annotations.SerializedName as b_2

/**
 * Class: ReasonAccessDenied
 * DefaultValue: {
              "error_code": 11,
              "error_reason": "Access denied",
              "error_description": null
            }
 */
data class ReasonAccessDenied(
    @b_2("error_code") val errorCode: Int = 11,
    @b_2("error_reason") val errorReason: String = "Access denied",
    @b_2("error_description") val errorDescription: String? = null
)
