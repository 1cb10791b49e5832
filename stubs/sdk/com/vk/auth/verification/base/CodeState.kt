// Stands in for the VK ID kit's verification code state (com.vk.auth.verification.base.CodeState, not in the tree,
// not served): how the code was sent (SMS, a robot's call, the app, a push, a voice call, e-mail, an access check),
// since when, how long until it may be sent again, and the state that follows when it doesn't come. Only the
// members the tree's verification screens and handlers use.
package com.vk.auth.verification.base

sealed class CodeState(val time: Long, val delay: Long) {

    /** The state that follows when the code doesn't come. */
    var next: CodeState? = null
        private set

    fun c(next: CodeState) {
        this.next = next
    }

    class SmsWait(time: Long, delay: Long = DEFAULT_DELAY) : CodeState(time, delay)

    /** A robot calls; the last [digitsCount] digits of its number are the code. */
    class CallResetWait(time: Long, delay: Long = DEFAULT_DELAY, private val digitsCount: Int = 4) : CodeState(time, delay) {
        fun a(): Int = digitsCount
    }

    /** A robot calls from the masked number [g]. */
    class CallResetWithPhoneWait(time: Long, val g: String, delay: Long = DEFAULT_DELAY) : CodeState(time, delay)

    class AppWait(time: Long, delay: Long = DEFAULT_DELAY) : CodeState(time, delay)

    /** The code was pushed to the device named [deviceName]. */
    class PushWait(time: Long, val deviceName: String?, delay: Long = DEFAULT_DELAY) : CodeState(time, delay)

    class VoiceCallWait(time: Long, delay: Long = DEFAULT_DELAY) : CodeState(time, delay)

    /** The code was sent to the masked address [g]. */
    class EmailWait(val g: String?, time: Long = 0L, delay: Long = DEFAULT_DELAY) : CodeState(time, delay)

    class CheckAccess(time: Long, delay: Long = DEFAULT_DELAY) : CodeState(time, delay)

    /** The code didn't come; [next] is how it can be sent instead. */
    class NotReceive(time: Long) : CodeState(time, 0L)

    companion object {
        /** How long until a code may be sent again, in ms. */
        const val DEFAULT_DELAY = 60_000L

        @JvmField
        val c = DEFAULT_DELAY
    }
}
