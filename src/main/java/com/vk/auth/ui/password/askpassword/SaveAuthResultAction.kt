/*
 * Captures one AuthResult and delivers it through onAuthSuccess to whichever AuthCallback it is
 * later invoked with.
 */
package com.vk.auth.ui.password.askpassword

import app.auth.events.AuthView as AuthCallback
import com.vk.auth.api.models.AuthResult

internal class SaveAuthResultAction(private val authResult: AuthResult) : (AuthCallback) -> Unit {
    override fun invoke(authView: AuthCallback) {
        authView.onAuthSuccess(authResult)
    }
}
