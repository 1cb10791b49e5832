/*
 * Opens the given OAuth service on whichever AuthLogoutView it is invoked with.
 */
package com.vk.auth.main

import app.auth.events.AuthLogoutView
import com.vk.auth.oauth.VkOAuthService

internal class OpenServiceCallback(private val service: VkOAuthService) : Function1<AuthLogoutView, Unit> {
    override fun invoke(p: AuthLogoutView) {
        p.openService(service)
    }
}
