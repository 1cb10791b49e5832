package app.error

import com.google.gson.annotations.SerializedName

/**
 * Class: ReasonInvalidParams
 * DefaultValue: {
              "error_code": 5,
              "error_reason": "Invalid params",
              "error_description": null
            }
 */
data class ReasonInvalidParams(
    @SerializedName("error_code") val errorCode: Int = 5,
    @SerializedName("error_reason") val errorReason: String = "Invalid params",
    @SerializedName("error_description") val errorDescription: String? = null
)
