package app.error

import com.google.gson.annotations.SerializedName as b_2

/**
 * Class: ReasonUserDenied
 * DefaultValue: {
              "error_code": 4,
              "error_reason": "User denied",
              "error_description": null
            }
 */
data class ReasonUserDenied(
    @b_2("error_code") val errorCode: Int = 4,
    @b_2("error_reason") val errorReason: String = "User denied",
    @b_2("error_description") val errorDescription: String? = null
)
