/*
 * Per-callback action that passes the token of a check-access response to each AuthView's
 * showMessage.
 */
package com.vk.auth.verification.checkaccess

import app.auth.events.AuthView
import vk.auth.models.CheckAccessResponse

internal class ForwardResponseAction(
    private val response: CheckAccessResponse
) : (AuthView) -> Unit {
    override fun invoke(view: AuthView) {
        view.showMessage(response.token)
    }
}
