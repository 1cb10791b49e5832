/*
 * Holds an AuthResult fixed at construction and delivers it as a success to whichever AuthView it
 * is invoked with.
 */
package com.vk.auth.ui.fastlogin

import app.auth.events.AuthView
import com.vk.auth.api.models.AuthResult

internal class AuthSuccessAction(private val result: AuthResult) : (AuthView) -> Unit {

    override fun invoke(authView: AuthView) {
        authView.onAuthSuccess(result)
    }
}
