/*
 * Handles a successful smart lock credential save by recording a confirmed event in the
 * registration funnel, then resetting the given auth flow state.
 */
package com.vk.auth

import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import app.auth.ui.AuthFlowState

/**
 * Обработчик сохранения смартлоков
 */
private class CredentialsSavedHandler(private val state: AuthFlowState) : Function0<Unit> {
    override fun invoke() {
        RegistrationFunnel.send(TypeRegistrationItem.EventType.SMART_LOCK_SAVING_CONFIRMED)
        AuthFlowState.reset(state)
    }
}
