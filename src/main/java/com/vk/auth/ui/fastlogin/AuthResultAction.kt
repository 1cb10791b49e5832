/*
 * Forwards an AuthResult to the handler's view as a successful authentication.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.api.models.AuthResult

internal class AuthResultAction(
    private val handler: VkJalsaVelHandler,
) : (AuthResult) -> Unit {

    override fun invoke(authResult: AuthResult) {
        with(handler) {
            view.onAuthSuccess(authResult)
        }
    }
}
