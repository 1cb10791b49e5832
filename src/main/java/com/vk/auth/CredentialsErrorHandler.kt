/*
 * Handles a failure to save smart lock credentials. It records a declined event in the
 * registration funnel, logs the throwable, and finally resets the shared auth flow state.
 */
package com.vk.auth

import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import com.vk.superapp.core.utils.VKCLogger
import app.auth.ui.AuthFlowState

/**
 * Обработчик ошибок в случае проблем с сохранением смартлоков
 */
private class CredentialsErrorHandler(private val state: AuthFlowState) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        RegistrationFunnel.send(TypeRegistrationItem.EventType.SMART_LOCK_SAVING_DECLINED)
        VKCLogger.logError(throwable)
        // The success handler also ends with this reset, so the flow state is cleared whichever
        // way saving ends.
        AuthFlowState.reset(state)
    }
}
