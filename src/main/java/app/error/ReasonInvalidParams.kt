package app.error

import com.google.gson.annotations.SerializedName as b_2

/**
 * Class: ReasonInvalidParams
 * DefaultValue: {
              "error_code": 5,
              "error_reason": "Invalid params",
              "error_description": null
            }
 */
data class ReasonInvalidParams(
    @b_2("error_code") val errorCode: Int = 5,
    @b_2("error_reason") val errorReason: String = "Invalid params",
    @b_2("error_description") val errorDescription: String? = null
)
