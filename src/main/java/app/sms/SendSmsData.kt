/*
 * Groups a request id with resendIn and codeLength values in an immutable data class.
 */
package app.sms

data class SendSmsData(
    val requestId: String,
    val resendIn: Int,
    val codeLength: Int
)
