package app.error

import com.google.gson.annotations.SerializedName

/**
 * Class: ReasonConnectionLost
 * DefaultValue: {
              "error_code": 3,
              "error_reason": "Connection lost",
              "error_description": null
            }
 */
data class ReasonConnectionLost(
    @SerializedName("error_code") val errorCode: Int = 3,
    @SerializedName("error_reason") val errorReason: String = "Connection lost",
    @SerializedName("error_description") val errorDescription: String? = null
)
