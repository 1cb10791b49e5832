package app.error

import com.google.gson.annotations.SerializedName as b_2

/**
 * Class: ReasonActionCantUseInBackground
 * DefaultValue: {
              "error_code": 9,
              "error_reason": "This action can not be performed in the background",
              "error_description": null
            }
 */
data class ReasonActionCantUseInBackground(
    @b_2("error_code") val errorCode: Int = 9,
    @b_2("error_reason") val errorReason: String = "This action can not be performed in the background",
    @b_2("error_description") val errorDescription: String? = null
)
