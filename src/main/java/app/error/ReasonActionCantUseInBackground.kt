package app.error

import com.google.gson.annotations.SerializedName

/**
 * Class: ReasonActionCantUseInBackground
 * DefaultValue: {
              "error_code": 9,
              "error_reason": "This action can not be performed in the background",
              "error_description": null
            }
 */
data class ReasonActionCantUseInBackground(
    @SerializedName("error_code") val errorCode: Int = 9,
    @SerializedName("error_reason") val errorReason: String = "This action can not be performed in the background",
    @SerializedName("error_description") val errorDescription: String? = null
)
