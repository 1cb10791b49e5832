package app.error

import com.google.gson.annotations.SerializedName as b_2

/**
 * Class: ReasonConnectionLost
 * DefaultValue: {
              "error_code": 3,
              "error_reason": "Connection lost",
              "error_description": null
            }
 */
data class ReasonConnectionLost(
    @b_2("error_code") val errorCode: Int = 3,
    @b_2("error_reason") val errorReason: String = "Connection lost",
    @b_2("error_description") val errorDescription: String? = null
)
