/*
 * Forwards a tapped OAuth service to AuthLibBridge.d().g, passing along the presenter's c value
 * and null as the third argument.
 */
package com.vk.auth.init.loginpass

import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.oauth.VkOAuthService
import app.dialogs.LoginPasswordPresenter

private class OAuthServiceClickAction(
    private val fragment: EnterLoginPasswordFragment
) : (VkOAuthService) -> Unit {
    override fun invoke(service: VkOAuthService) {
        AuthLibBridge.d().g(
            service,
            (fragment.presenter as LoginPasswordPresenter).c,
            null
        )
    }
}
