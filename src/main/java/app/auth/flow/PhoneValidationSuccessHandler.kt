/*
 * Turns a phone-validation response into a code state and payload, which com.vk.auth.f_2 delivers
 * to uiHandler.f. A null result leaves the fallback state and an empty cid. Otherwise the states
 * mapped from result.c and result.d are linked together.
 */
package app.auth.flow

import com.vk.auth.handlers.NeedValidationHandler
import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.api.states.VkAuthState
import function.ThrowingConsumer
import vk.auth.ui.CodeStateMapper

internal class PhoneValidationSuccessHandler(
    private val uiHandler: NeedValidationHandler,
    private val authState: VkAuthState,
    private val phoneMask: String,
    private val validationSid: String,
    private val fallbackCodeState: () -> CodeState,
    private val canResend: Boolean
) : ThrowingConsumer<VkAuthValidatePhoneResult?> {
    override fun accept(result: VkAuthValidatePhoneResult?) {
        uiHandler.d?.invoke()
        // The same fallback instance is also passed to both CodeStateMapper.toCodeState calls, and
        // it is kept unchanged when result is null.
        var codeState: CodeState = fallbackCodeState()
        if (result != null) {
            val primaryState = CodeStateMapper.toCodeState(result.c, codeState, result)
            // The state mapped from result.d goes into a NotReceive(0L), which is then passed to
            // the primary state's c.
            val sms = CodeState.NotReceive(0L)
            sms.c(CodeStateMapper.toCodeState(result.d, codeState, result))
            primaryState.c(sms)
            codeState = primaryState
        }
        val cid: String = result?.i ?: ""
        val payload = com.vk.auth.f_2.b_2(codeState, authState, phoneMask, validationSid, cid, canResend)
        com.vk.auth.f_2.c(uiHandler.f, payload)
    }
}
