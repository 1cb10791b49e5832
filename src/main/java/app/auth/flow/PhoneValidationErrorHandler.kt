/*
 * Consumes the error from a phone-validation request. A VKApiExecutionException that
 * isRecoverableApiError accepts is handed to uiHandler.f.F along with a fresh fallbackCodeState().
 * Any other Throwable is mapped by VkErrorMapper with uiHandler.a and passed to uiHandler.c.
 */
package app.auth.flow

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.handlers.NeedValidationHandler
import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.states.VkAuthState
import function.ThrowingConsumer
import vk.auth.ui.VkErrorMapper
import vk.auth.ui.isRecoverableApiError

internal class PhoneValidationErrorHandler(
    private val uiHandler: NeedValidationHandler,
    private val authState: VkAuthState,
    private val phoneMask: String,
    private val validationSid: String,
    private val fallbackCodeState: () -> CodeState,
    private val canResend: Boolean
) : ThrowingConsumer<Throwable> {
    override fun accept(error: Throwable) {
        val isRecoverable: Boolean = error is VKApiExecutionException && error.isRecoverableApiError()
        if (isRecoverable) {
            // uiHandler.d runs only on this recoverable path; the other branch calls only
            // uiHandler.c, and when c is null the mapped error goes nowhere.
            uiHandler.d?.invoke()
            uiHandler.f.F(
                fallbackCodeState(),
                authState,
                phoneMask,
                validationSid,
                "",
                canResend,
            )
        } else {
            uiHandler.c?.invoke(VkErrorMapper.mapError(uiHandler.a, error, false))
        }
    }
}
