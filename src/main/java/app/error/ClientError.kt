/*
 * Models a client error payload for Gson: error_type defaults to "client_error", request_id may be
 * null, and error_data holds one of seven reason wrappers.
 */
package app.error

import com.google.gson.annotations.SerializedName

/**
 * Class: ClientError
 * DefaultValue: {
          "error_type": "client_error",
          "request_id": null
        }
 */
data class ClientError(
    @SerializedName("error_type") val errorType: String = "client_error",
    @SerializedName("error_data") val errorData: ErrorData,
    @SerializedName("request_id") val requestId: String? = null
) {
    /**
     * Each subclass wraps exactly one reason object, so an exhaustive when over ErrorData picks
     * the case without an else branch.
     */
    sealed class ErrorData {
        /**
         * The wrapped reason carries its own default error_code and error_reason, for example 1
         * and "Unknown error" here.
         */
        data class ReasonUnknownErrorValue(val reasonUnknownError: ReasonUnknownError) : ErrorData()
        data class ReasonAccessDeniedValue(val reasonAccessDenied: ReasonAccessDenied) : ErrorData()
        data class ReasonActionCantUseInBackgroundValue(val reasonActionCantUseInBackground: ReasonActionCantUseInBackground) : ErrorData()
        data class ReasonConnectionLostValue(val reasonConnectionLost: ReasonConnectionLost) : ErrorData()
        data class ReasonUserDeniedValue(val reasonUserDenied: ReasonUserDenied) : ErrorData()
        data class ReasonInvalidParamsValue(val reasonInvalidParams: ReasonInvalidParams) : ErrorData()
        data class ReasonUnsupportedPlatformValue(val reasonUnsupportedPlatform: ReasonUnsupportedPlatform) : ErrorData()
    }
}
