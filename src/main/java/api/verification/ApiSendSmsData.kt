/*
 * Gson data for a sent SMS: request id, resend delay and code length. The two-argument constructor
 * sets requestId to an empty string.
 */
package api.verification

import com.google.gson.annotations.SerializedName

data class ApiSendSmsData(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("resendIn")
    val resendIn: Int?,
    @SerializedName("codeLength")
    val codeLength: Int?,
) {
    constructor(resendIn: Int?, codeLength: Int?) : this("", resendIn, codeLength)
}
